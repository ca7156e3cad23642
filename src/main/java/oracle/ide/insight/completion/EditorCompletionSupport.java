package oracle.ide.insight.completion;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.insight.EditorAdapter;
import oracle.ide.insight.InsightController;
import oracle.ide.insight.InsightHook;
import oracle.ide.model.Node;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.ActionHookInvoker;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.CharacterTypedListener;
import oracle.javatools.editor.language.LanguageSupport;

/**
 * Implement the completion feature hook and insert completion item
 * into a BasicEditPane.
 */
public final class EditorCompletionSupport 
  extends CompletionSupport<BasicEditorPane>
{
  private final BasicEditorPane editor;
  
  private final Context context;

  /** Listener for typed characters and actions that trigger the insight */
  private final InsightTrigger insightTrigger;
  private final KeyL keyL;
  
  /**
   * Create a new EditorCompletionSupport controller.
   * 
   * @param context
   *        Context To associate with the controller
   * @param editor
   *        BasicEditorPane the user is planning on editing.
   */
  public EditorCompletionSupport(Context context, BasicEditorPane editor)
  {
    // Each constructor sets its fields and multiProvider before install(), which registers the
    // listeners on the editor.
    super(new EditorAdapter<CompletionController>());

    insightTrigger = new InsightTrigger();
    keyL = new KeyL();
    
    this.editor = editor;
    this.context = context;
    // With no ID and no provider, providers come from the class of the context's node, so the
    // context and its node must be non-null.
    this.multiProvider = createMultiProvider(context, null, null);
    install();
  }


  /**
   * Create a new EditorCompletionSupport controller.
   * 
   * @param context
   *        Context To associate with the controller
   * @param editor
   *        BasicEditorPane the user is planning on editing.
   * @param insightProviderID
   *        String ID of the Insight provider that will fetch a model for 
   *        this component
   */
  public EditorCompletionSupport(Context context, BasicEditorPane editor,
                                 String insightProviderID)
  {
    super(new EditorAdapter<CompletionController>());

    // Assertion only. With assertions off, a null ID falls back to the node-class lookup.
    assert insightProviderID != null;

    insightTrigger = new InsightTrigger();
    keyL = new KeyL();
    
    this.editor = editor;
    this.context = context;
    
    this.multiProvider = createMultiProvider(context, insightProviderID, null);
    install();
  }


  /**
   * Create a completion handler that installs the provider instance into
   * the multi-provider.  Note that a provider
   * provided in this way means the component will use that provider and
   * that provider only.
   * 
   * @param context
   * @param editor
   * @param insightProvider
   */
  public EditorCompletionSupport(Context context, BasicEditorPane editor,
                                 CompletionProvider insightProvider)
  {
    super(new EditorAdapter<CompletionController>());

    // Assertion only. With assertions off, a null provider also falls back to the node-class
    // lookup.
    assert insightProvider != null;

    insightTrigger = new InsightTrigger();
    keyL = new KeyL();
    
    this.editor = editor;
    this.context = context;
    this.multiProvider = createMultiProvider(context, null, insightProvider);
    
    install();
  }


  protected void install()
  {
    super.install();
    // The same object listens for both typed characters and editor actions.
    editor.addCharacterTypedListener(insightTrigger);
    editor.addActionHookInvoker(insightTrigger);
    editor.addKeyListener(keyL);
  }


  /** {@inheritDoc CompletionSupport#getTextComponent()} */
  @Override
  public BasicEditorPane getTextComponent()
  {
    return editor;
  }


  /** {@inheritDoc CompletionSupport#getContext()} */
  public Context getContext()
  {
    return context;
  }


  /**
   * Return the text buffer the editor is currently working on.
   * 
   * @return TextBuffer of the editor.
   */
  public TextBuffer getTextBuffer()
  {
    // Valid only before dispose(). With assertions off the editor is still read.
    assert !isDisposed();
    return getTextComponent().getTextBuffer();
  }


  /**
   * Return the current caret position of the text component.
   * 
   * @return int containing the current offset position of the
   *         caret.
   */
  public int getOffset()
  {
    assert !isDisposed();
    return getTextComponent().getCaretPosition();
  }


  /**
   * Return the LanguageSupport for the TextComponent we are 
   * currently editing.
   * 
   * @return LanguageSupport object of the editor document.
   */
  public LanguageSupport getLanguageSupport()
  {
    assert !isDisposed();
    // Assumes the editor's document is a BasicDocument; any other document type fails this cast.
    return (((BasicDocument)getTextComponent().getDocument()).
            getLanguageSupport());
  }

  private CompletionMultiProvider createMultiProvider(Context context, String insightProviderID, 
                                                      CompletionProvider insightProvider)
  {
    List<CompletionProvider> providers = Collections.emptyList();
    // An explicit provider takes precedence over an ID, and an ID over the node class.
    if (insightProvider != null)
    {
      providers = new ArrayList<CompletionProvider>();
      providers.add(insightProvider); 
    }
    else 
    if (insightProviderID != null)
    {
      providers = InsightHook.get().insightProviders(insightProviderID);
    } 
    else
    {
      Class<? extends Node> nodeClass = 
        context.getNode().getClass();
      providers = InsightHook.get().insightProviders(nodeClass);
    }
    return new CompletionMultiProvider(controller, providers);
  }
  
  public void deinstall()
  {
    // Read from the adapter before super.deinstall() clears it.
    BasicEditorPane editor = 
       getAdapter().getTextComponent();

    editor.removeCharacterTypedListener(insightTrigger);
    editor.removeActionHookInvoker(insightTrigger);
    editor.removeKeyListener(keyL);
    super.deinstall();
  }


  /**
   * The listener that does the actually popping up the completion
   * window when the user enters a trigger character or action.
   */
  private class InsightTrigger
    implements CharacterTypedListener, ActionHookInvoker
  {
    public void characterTyped(BasicEditorPane editorPane,
                               int offset, char typedChar)
    {
      // Checked first, so disabled auto popup never arms the timer.
      if (!isAutoPopup()) 
      { 
        return;
      }
      
      // While the insight is hidden, start the popup timer
      // if the typed character is a trigger character.
      if (controller.getState() ==
          InsightController.State.HIDDEN)
      {
        timerTrigger(typedChar);
      }
    }

    public boolean invokeAction(String actionKey)
    {
      // With the shortcut disabled, both completion actions pass through unhandled.
      if (!isShowOnShortcut())
        return false;
      if (actionKey.equals("completion-insight") || 
          actionKey.equals("smart-completion-insight"))
      {
        // Reports the action as handled even when the insight is already showing, without
        // triggering it again.
        if (controller.getState() == InsightController.State.HIDDEN)
        {
          triggerInsight(CompletionContext.Invoked.MANUAL);
        }
        return true;
      }
      return false;
    }
  }


  private class KeyL extends KeyAdapter 
  {
    public void keyPressed(KeyEvent e)
    {
      // Any key press cancels a pending popup; only characterTyped re-arms it.
      cancelTimer();
    }
  }

}
