package oracle.ide.insight.completion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

import oracle.ide.config.Preferences;
import oracle.ide.insight.InsightAdapter;
import oracle.ide.insight.InsightController;
import oracle.ide.insight.InsightSupport;
import oracle.ide.insight.options.InsightOptions;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;

/**
 * You cannot create CompletionSupport objects directly.
 * Use a concrete subclass instead.
 *
 * @hide
 */
public abstract class CompletionSupport<T extends JTextComponent> 
  implements InsightSupport<T, CompletionController>
{
  /**
   * Set once by dispose() and never cleared. The popup timer checks it, so a fire that was already
   * queued does nothing after disposal.
   */
  private boolean disposed = false;

  private InsightAdapter<T, CompletionController> adapter;

  /**
   * Flag to indicate whether the completion insight should pop
   * up automatically while the user types.
   */
  private boolean isAutoPopup;
  
  /**
   * Flag to track whether the completion insight should show when the 
   * insight-show keybinding is fired.  
   */
  private boolean showOnShortcut = true;
  
  /** the default instance of multiProvider */

  protected CompletionMultiProvider multiProvider;

  /**
   * Created in install(). The methods that stop or restart it need install() to have run first.
   */
  private Timer popupTimer;
  
  /** The character the user typed, or null if it wasn't from the keyboard */
  private Character triggerChar;

  /** Listener to monitor caret changes */
  private final CaretL caretL = new CaretL();

  /** The insight controller for this object */
  protected final CompletionController controller = 
   new CompletionController();

  /**
   * Simple structure change holder which forwards structure notifications
   * to a listener if the listener is not GCed. Otherwise, it removes
   * itself from the source structure.
   */
  private static class WeakStructureChangeListener 
                 extends StructureChangeListener
  {
    /**
     * The target is held only weakly, so this wrapper alone does not keep it alive.
     */
    private WeakReference<StructureChangeListener> ref;
  
    WeakStructureChangeListener(StructureChangeListener scl)
    {
      ref = new WeakReference<StructureChangeListener>(scl);
    }
  
    /**
     * Once the target has been collected, the wrapper removes itself on the next notification, so
     * a dead listener costs at most one extra event.
     */
    public void structureValuesChanged(StructureChangeEvent e)
    {
      StructureChangeListener scl = ref.get();
      if (scl != null)
        scl.structureValuesChanged(e);
      else
      {
        // notify HashStructure about scl being GCed so it cleans up
        ((HashStructure)e.getSource()).removeStructureChangeListener(this);
      }
    }
  }

  /**
   * Weak listener is used for global options so that this support
   * is not held by the options.
   */
  private final StructureChangeListener optionsL = 
        new StructureChangeListener()
        {
          // Every options change reapplies both the delay and the auto-popup flag, overwriting any
          // value set through setAutoPopup.
          public void structureValuesChanged(StructureChangeEvent e)
          {
            InsightOptions options = InsightOptions.getInstance(
              Preferences.getPreferences());
            popupTimer.setDelay(options.getCompletionPopupDelay());
            isAutoPopup = options.isCompletePopupEnabled();
          }
        };
  /**
   * The options hold only this weak wrapper. optionsL stays reachable through the field above, so
   * forwarding lasts exactly as long as this support does.
   */
  private final StructureChangeListener optionsListener = 
      new WeakStructureChangeListener(optionsL);

  /**
   * Package-private, so only subclasses in this package can be built. They must call install()
   * themselves once their own fields are set.
   */
  CompletionSupport(InsightAdapter<T, CompletionController> adapter)
  {
    this.adapter = adapter;
  }


  /**
   * Called from subclass constructors after multiProvider is assigned, because the timer and
   * listeners depend on it.
   */
  protected void install()
  {
    adapter.install(this);

    InsightOptions options = 
       InsightOptions.getInstance(Preferences.getPreferences());
    
    // Build a delay timer so we don't show the autocompleter too fast
    popupTimer = new Timer(options.getCompletionPopupDelay(), 
                           new ActionListener()
                           {
                             // Swing timers fire on the event dispatch thread, so triggerInsight
                             // runs there. The trigger character is cleared after every fire, used
                             // or not.
                             public void actionPerformed(ActionEvent e)
                             {
                               if(!disposed)
                                 triggerInsight(CompletionContext.Invoked.AUTO,
                                                triggerChar);
                               triggerChar = null;
                             }
                           });
    // One-shot, so the popup fires once per pause in typing rather than repeatedly.
    popupTimer.setRepeats(false);
    
    isAutoPopup = options.isCompletePopupEnabled();
    // Added here and removed in deinstall(). Both calls must use this same wrapper instance.
    options.addStructureChangeListener(optionsListener);
    
    // If a controller property changes, stop the timer.
    controller.addPropertyChangeListener(timerListener);
    
    // Let the caret tracker know when the caret moves
    adapter.getTextComponent().addCaretListener(caretL);
  }


  /**
   * {@inheritDoc CompletionSupport#dispose}
   */
  public void dispose()
  {
    // The flag is set first so getInsightController() and the timer see the disposed state while
    // teardown runs.
    disposed = true;
    deinstall();
  }


  public final boolean isDisposed()
  {
    return disposed;
  }


  public CompletionController getInsightController()
  {
    // Returns null after disposal. Callers that dereference it, such as hide() and show(provider),
    // must run only before dispose().
    return (disposed ? null : controller);
  }


  public boolean isShowing()
  {
    return (this.controller.getState() ==
            InsightController.State.SHOWING);
  }


  public void hide()
  {
    getInsightController().hide();
  }


  /**
   * Show the completion using the first provider.
   */
  public void show()
  {
    // Requires at least one provider; get(0) throws on an empty provider list.
    show(multiProvider.getAllProviders().get(0));
  }


  /**
   * Show the completion using the given provider.
   */
  public void show(CompletionProvider provider)
  {
    CompletionContext insightContext =
      new CompletionContext<CompletionSupport>(this,
                                               CompletionContext.Invoked.MANUAL,
                                               provider);
    getInsightController().show(insightContext);
  }


  /** {@inheritDoc CompletionSupport#getAdapter()} */
  public InsightAdapter<T, CompletionController> getAdapter()
  {
    return adapter;
  }


  public void deinstall()
  {
    // Stopped first so a pending delay cannot fire while the listeners are being removed.
    popupTimer.stop();
    controller.removePropertyChangeListener(timerListener);

    InsightOptions options = 
      InsightOptions.getInstance(Preferences.getPreferences());
    options.removeStructureChangeListener(optionsListener);

    adapter.getTextComponent().removeCaretListener(caretL);

    adapter.deinstall();
    // Cleared last, after everything that reads the text component through it. After this the
    // support can be neither reinstalled nor deinstalled again.
    adapter = null;
  }


  /**
   * Start the process of showing the completion insight.
   *  
   * @param invoked
   *        One of the CompletionContext.Invoked enum constants stating
   *        whether the insight was triggered manually or automatically
   */
  protected void triggerInsight(CompletionContext.Invoked invoked)
  {
    triggerInsight(invoked, null);
  }


  /**
   * Start the process of showing the completion insight.
   *  
   * @param invoked
   *        One of the CompletionContext.Invoked enum constants stating
   *        whether the insight was triggered manually or automatically
   * @param triggerChar
   *        The character that trigger the completion
   *  
   */
  protected void triggerInsight(CompletionContext.Invoked invoked, 
                                Character triggerChar)
  {
    // Lets the multi-provider order its providers by the typed character. Null means the insight
    // was invoked manually or not from the keyboard.
    multiProvider.setFirstProvider(triggerChar);
    
    controller.show(
      new CompletionContext<CompletionSupport>(this, invoked, multiProvider));
  }


  /**
   * Modify the flag determining whether the full completion insight 
   * would show when the user triggers completion with a keyboard shortcut.
   * 
   * @param showOnShortcut
   *          If true the completion will pop up when the keyboard shortcut
   *          is pressed.  If false, it will not.
   */
  public void setShowOnShortcut(boolean showOnShortcut)
  {
    this.showOnShortcut = showOnShortcut;
  }


  /**
   * Return whether the completion should pop up the insight when the 
   * keyboard shortcut is pressed.
   */
  public boolean isShowOnShortcut()
  {
    return showOnShortcut;
  }

  /*
   * Return true if we're configured to auto popup on trigger characters
   */
  protected boolean isAutoPopup()
  {
    return this.isAutoPopup;    
  }

  /**
   * Set whether this completion is going to try to auto popup as
   * soon as it sees a new potential completion
   */
  public void setAutoPopup(boolean autoPopup)
  {
    this.isAutoPopup = autoPopup;    
  }

  protected void cancelTimer()
  {
    // The pending character is cleared too, so a later fire cannot reuse a stale one.
    triggerChar = null;
    popupTimer.stop();
  }


  protected void timerTrigger(Character triggerChar)
  {
    // restart() resets the full delay. With a 300 ms delay and trigger keys typed 200 ms apart,
    // the popup waits until 300 ms after the last one. A non-trigger character cancels any pending
    // popup.
    if (getMultiProvider().getTriggerCharacters().contains(triggerChar))
    {
      this.triggerChar = triggerChar;
      popupTimer.restart();
    } 
    else
    {
      this.triggerChar = null;
      popupTimer.stop();
    }
  }

  protected final CompletionMultiProvider getMultiProvider()
  {
    return multiProvider;
  }


  // Listen for caret changes to update any open insight
  private final class CaretL implements CaretListener
  {
    /**
     * Only updates an insight that is already visible; caret moves never open one.
     */
    public void caretUpdate(CaretEvent e)
    {
      // While the completion is showing, update it on caret moves.
      if (controller.getState() == InsightController.State.SHOWING)
       controller.triggerUpdate();
    }
  }


  /** Stops the popup timer when a controller property changes. */
  private final PropertyChangeListener timerListener = new PropertyChangeListener()
  {
    // Any controller property change, such as a show or a hide, cancels a pending auto popup so it
    // cannot reopen the insight.
    public void propertyChange(PropertyChangeEvent evt)
    {
      assert SwingUtilities.isEventDispatchThread();
      popupTimer.stop();
    }
  };
}
