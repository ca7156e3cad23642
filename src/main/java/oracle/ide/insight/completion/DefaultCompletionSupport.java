package oracle.ide.insight.completion;

import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.insight.DefaultAdapter;
import oracle.ide.insight.InsightController;
import oracle.ide.insight.InsightHook;
import oracle.ide.keyboard.KeyStrokeContext;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.keyboard.KeyStrokeMap;
import oracle.ide.keyboard.KeyStrokeOptions;
import oracle.ide.keyboard.KeyStrokes;

/**
 * Implement the completion feature hook and insert a completion engine
 * into a JTextComponent.
 * 
 */
public final class DefaultCompletionSupport
  extends CompletionSupport<JTextComponent>
{
  private final Context context;
  
  private final CompletionProvider insightProvider;

  private final String insightProviderID;
  
  private final JTextComponent textComponent;

  private final Map<String,Object> userData = new HashMap<String,Object>();

  /**
   * Listener for keypresses that cancel or start the completion popup.
   */
  private final KeyL keyL;

  /**
   * Set by Esc and cleared on focus loss or Ctrl+Space. While it is set, isAutoPopup() reports
   * false even if the options enable auto popup.
   */
  private boolean popupEscaped;

  /**
   * Listener for focus events on the target component
   */
  private final FocusL focusL;

  
  /**
   * Create a new DefaultCompletionSupport controller.
   * 
   * @param context
   *        Context To associate with the controller
   * @param textComponent
   *        JTextComponent the user is planning on editing.
   * @param insightProviderID
   *        String ID of the Insight provider that will fetch a model for 
   *        this component
   */
  public DefaultCompletionSupport(Context context, JTextComponent textComponent,
                                  String insightProviderID)
  {
    // The super constructor does not call install(). Fields are assigned first, because install()
    // uses the text component and both listeners.
    super(new DefaultAdapter<JTextComponent, CompletionController>());

    keyL = new KeyL();    
    focusL = new FocusL();
    
    this.context = context;
    this.insightProviderID = insightProviderID;
    this.textComponent = textComponent;
    // Each constructor makes exactly one of insightProvider and insightProviderID non-null.
    this.insightProvider = null;
    
    this.multiProvider = 
      createMultiProvider(insightProviderID, null);
    install();
  }


  /**
   * Create a completion handler that installs the provider instance into
   * the multi-provider.  Note that a provider
   * provided in this way means the component will use that provider and
   * that provider only.
   * 
   * @param context
   * @param textComponent
   * @param insightProvider The CompletionProvider to use.  
   */
  public DefaultCompletionSupport(Context context, JTextComponent textComponent,
                                  CompletionProvider insightProvider)
  {
    super(new DefaultAdapter<JTextComponent, CompletionController>());

    keyL = new KeyL();    
    focusL = new FocusL();
    
    this.context = context;
    this.insightProvider = insightProvider;
    this.textComponent = textComponent;
    this.insightProviderID = null;
    
    this.multiProvider = 
      createMultiProvider(null, insightProvider);

    install();
  }


  protected void install()
  {
    super.install();
    KeyStrokeOptions kso = Ide.getSettings().getKeyStrokeOptions();
    KeyStrokeContextRegistry kscr = Ide.getKeyStrokeContextRegistry();
    KeyStrokeContext ksc = 
      kscr.getContext("oracle/ide/ceditor/keymap/accelerators.xml");
    // Without the editor accelerator context nothing is bound and no key or focus listener is
    // added, so auto popup never starts for this component.
    if (ksc != null)
    {
      KeyStrokeMap ksm = kso.getLocalKeyMap(ksc);
      IdeAction action = IdeAction.find("completion-insight");
      List<KeyStrokes> keystrokesList = ksm.getKeyStrokesFor(action.getCommandId());
      if (keystrokesList != null)
      {
        for (KeyStrokes keyStrokes : keystrokesList)
        {
          // An InputMap entry holds a single KeyStroke, so multi-stroke bindings are skipped.
          if (keyStrokes.getLength() != 1) continue;
          KeyStroke keyStroke = keyStrokes.getKeyStroke(0);
          textComponent.getInputMap(JComponent.WHEN_FOCUSED).put(
            keyStroke,
            "completion-insight");
        }
        // The action is registered only when the command has keystrokes. The shortcut honours
        // setShowOnShortcut.
        textComponent.getActionMap().put("completion-insight",
                                         new AbstractAction()
          {
            public void actionPerformed(ActionEvent e)
            {
              if (isShowOnShortcut())
                triggerInsight(CompletionContext.Invoked.MANUAL);
            }
          });
      }
      textComponent.addKeyListener(keyL);        
      textComponent.addFocusListener(focusL);
    }      
  }


  /** {@inheritDoc DefaultCompletionSupport#getContext()} */
  public Context getContext()
  {
    return context;
  }


  /** {@inheritDoc DefaultCompletionSupport#getTextComponent()} */
  public JTextComponent getTextComponent()
  {
    return textComponent;
  }


  /**
   * Attach an object to this support.
   * 
   * @param key
   * @param value
   */
  public void putObject(String key, Object value)
  {
    // A null value removes the key, so getObject returns null for keys that were cleared and for
    // keys never set.
    if (value == null)
      userData.remove(key);
    else
      userData.put(key, value);
  }


  /**
   * Retrieve an object attached to this support object.
   * 
   * @param key
   * @return Object
   */
  public Object getObject(String key)
  {
    return userData.get(key);
  }

  private CompletionMultiProvider createMultiProvider(String insightProviderID, 
                                                      CompletionProvider insightProvider)
  {
    // Stays an immutable empty list when neither argument is given. An explicit provider takes
    // precedence over an ID.
    List<CompletionProvider> providers = Collections.emptyList();
    if (insightProvider != null) 
    {
      providers = new ArrayList<CompletionProvider>();
      providers.add(insightProvider); 
    }
    else if (insightProviderID != null)
    {
      providers = InsightHook.get().insightProviders(insightProviderID);
    }
    return new CompletionMultiProvider(controller, providers);
  }


  @Override
  public void deinstall()
  {
    // Read from the adapter before super.deinstall() clears it. Removing listeners that were never
    // added has no effect.
    JTextComponent textComponent = getAdapter().getTextComponent();
    textComponent.getActionMap().remove("completion-insight");
    textComponent.removeKeyListener(keyL);
    textComponent.removeFocusListener(focusL);
    super.deinstall();
  }

  /*
   * Return true if auto popup is configured and Esc was not pressed
   */
  protected boolean isAutoPopup()
  {
    // Esc suppression applies only to this component and lasts until focus is lost.
    return super.isAutoPopup() && !popupEscaped;
  }

  /**
   * Resets the "Esc pressed" flag when focus is lost.
   */
  private class FocusL extends FocusAdapter 
  {
    public void focusLost(FocusEvent e)
    {
      popupEscaped = false;
    }
  }

  /**
   * Cancels the pending popup on key presses, tracks Esc to suppress
   * auto popup, and starts the popup timer for typed trigger characters.
   */
  private class KeyL extends KeyAdapter 
  {
    public void keyPressed(KeyEvent e)
    {
      // Every key press cancels a pending popup. AWT delivers keyPressed before keyTyped, so a
      // typed trigger character re-arms the timer right afterwards.
      cancelTimer();
    }
    
    public void keyTyped(KeyEvent event)
    {
      char typedChar = event.getKeyChar();

      // Action keys such as arrows produce no character.
      if (event.isActionKey())
      {
        return;
      }
      // Ctrl combinations are ignored, except Ctrl+Space.
      if (event.isControlDown() && typedChar != ' ')
      {
        return;
      }

      // If the user has hit Esc, turn off auto popup for this instance
      // of editor until he re-focuses.
      if (event.getKeyChar() == '\u001b') 
      {
        popupEscaped = true;
        return;
      }

      // Ctrl+Space clears the Esc flag again.
      if (event.getKeyChar() == ' ' && event.isControlDown())
      {
        // Processing continues, so the space itself starts the timer only if it is a trigger
        // character.
        popupEscaped = false;
      }

      if (!isAutoPopup())
      {
        return;
      }

      // Start the popup timer only while the insight is hidden.
      if (controller.getState() ==
          InsightController.State.HIDDEN)
      {
        timerTrigger(typedChar);
      }
    }
  }
}
