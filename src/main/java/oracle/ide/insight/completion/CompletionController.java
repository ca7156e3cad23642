/*
 * Drives the completion popup of one text component. show puts up the busy popup and starts a
 * background worker for a new list, and triggerUpdate starts a worker that refreshes the showing
 * list for the current text. A provider switch through the multi provider comes back through
 * showCurrentProvider. Each new worker cancels the running one, and the DONE handler ignores any
 * worker that is no longer current, so only the latest result is used. The popup's HIDDEN state
 * clears the kept context and results, and every popup state change is forwarded to the
 * controller's listeners.
 */
package oracle.ide.insight.completion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;

import oracle.ide.config.Preferences;
import oracle.ide.insight.InsightController;
import oracle.ide.insight.InsightItem;
import oracle.ide.insight.completion.ui.BusyPopup;
import oracle.ide.insight.completion.ui.InsightPopup;
import oracle.ide.insight.options.InsightOptions;

/**
 * Controls the completion insight of a text component: gathers the
 * models of the providers in the background, shows the busy popup while
 * it waits, then the completion popup with the current provider's model.
 */
public final class CompletionController
  implements InsightController<CompletionContext>
{
  private final InsightPopup popup = new InsightPopup();

  private final BusyPopup busyPopup = new BusyPopup();

  /**
   * A copy-on-write list lets a listener add or remove listeners while an event is being
   * delivered.
   */
  private final List<PropertyChangeListener> listeners =
    new CopyOnWriteArrayList<PropertyChangeListener>();

  /** The running worker; the results of any other are dropped */
  private CompletionWorker worker;

  /** The context and the results of the showing popup */
  private CompletionContext context;
  private CompletionResults results;

  public CompletionController()
  {
    popup.addPropertyChangeListener(new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent evt)
        {
          // Clearing on hide turns triggerUpdate into a no-op until a new list is shown.
          if (evt.getNewValue() == State.HIDDEN)
          {
            context = null;
            results = null;
          }
          firePropertyChange(new PropertyChangeEvent(CompletionController.this,
                                                     PROPERTY_STATE,
                                                     evt.getOldValue(),
                                                     evt.getNewValue()));
        }
      });
  }

  public State getState()
  {
    return popup.getState();
  }

  /**
   * Gather the models for the context and show the current provider's.
   */
  public void show(CompletionContext context)
  {
    busyPopup.hide();
    busyPopup.show(context);
    startWorker(new CompletionWorker(context), false);
  }

  /**
   * Update the showing popup for the current text and caret.
   */
  public void triggerUpdate()
  {
    if (context == null)
      return;
    // Whether the text changed is read from the showing context before a new one replaces it. A
    // true value allows a single match to be completed while typing.
    boolean typed = context.hasTextChanged();
    // A new context with the same support, invocation kind and multi provider is made for the
    // current text, and the worker receives the kept results.
    CompletionContext updateContext = 
      new CompletionContext<CompletionSupport>(
        (CompletionSupport)context.getSupport(), context.getInvoked(),
        context.getMultiProvider());
    startWorker(new CompletionWorker(updateContext, results), typed);
  }

  /**
   * Show the list of the current provider instead of the showing one.
   */
  void showCurrentProvider()
  {
    CompletionContext showing = context;
    // Hiding fires the HIDDEN handler, which clears context; that is why the showing context is
    // copied to a local first. The new request counts as AUTO, so single-initial completion does
    // not apply to it.
    popup.hide();
    show(new CompletionContext<CompletionSupport>(
      (CompletionSupport)showing.getSupport(), CompletionContext.Invoked.AUTO,
      showing.getMultiProvider()));
  }

  public void hide()
  {
    cancelWorker();
    busyPopup.hide();
    popup.hide();
  }

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    listeners.add(listener);
  }

  public void removePropertyChangeListener(PropertyChangeListener listener)
  {
    listeners.remove(listener);
  }

  private void firePropertyChange(PropertyChangeEvent event)
  {
    for (PropertyChangeListener l : listeners)
      l.propertyChange(event);
  }

  private void cancelWorker()
  {
    // The field is cleared before cancelling, so the cancelled worker fails the current-worker
    // check in startWorker's listener and its results are dropped.
    CompletionWorker cancelled = worker;
    worker = null;
    if (cancelled != null)
      cancelled.cancel(true);
  }

  private void startWorker(final CompletionWorker newWorker,
                           final boolean typed)
  {
    cancelWorker();
    worker = newWorker;
    newWorker.addPropertyChangeListener(new PropertyChangeListener()
      {
        public void propertyChange(PropertyChangeEvent evt)
        {
          // Events of a replaced worker and states other than DONE are ignored; this is what
          // discards the results of a superseded request.
          if (newWorker != worker || 
              evt.getNewValue() != SwingWorker.StateValue.DONE)
            return;
          worker = null;
          // The worker reports whether it is an update. Update results refresh the showing popup,
          // and the others may replace it.
          if (newWorker.isUpdate())
            updated(newWorker, typed);
          else
            gotResults(newWorker);
        }
      });
    newWorker.execute();
  }

  private void gotResults(CompletionWorker worker)
  {
    busyPopup.hide();
    CompletionResults newResults = getResults(worker);
    CompletionContext newContext = worker.getInsightContext();
    // Do not show a list for text that has changed since.
    if (newResults == null || newContext.hasTextChanged())
      return;
    // Only the current provider's model is shown. A failed or interrupted worker, changed text, or
    // a missing or empty model ends the request without opening a new popup.
    CompletionModel model = newResults.getModel(newContext.getProvider());
    if (model == null || model.getItems().isEmpty())
      return;
    popup.hide();
    // A manual request with the single-initial option on and exactly one matching item inserts
    // that item at once instead of showing a list.
    if (newContext.getInvoked() == CompletionContext.Invoked.MANUAL &&
        getOptions().isCompleteSingleInitial() &&
        model.getMatchingItems().size() == 1)
    {
      completeSingle(newContext, model);
      return;
    }
    // The model is set on the context, and the context and results are kept before the popup is
    // shown, so that triggerUpdate can work from them.
    newContext.setModel(model);
    context = newContext;
    results = newResults;
    popup.show(newContext);
  }

  private void updated(CompletionWorker worker, boolean typed)
  {
    CompletionResults newResults = getResults(worker);
    // An update that arrives after the popup has closed is dropped.
    if (newResults == null || getState() != State.SHOWING)
      return;
    CompletionContext newContext = worker.getInsightContext();
    CompletionModel model = newResults.getModel(newContext.getProvider());
    if (model == null || model.getItems().isEmpty())
    {
      popup.hide();
      return;
    }
    // typed comes from triggerUpdate, so a single match completes itself only when the text
    // changed and the typing option is on.
    if (typed && getOptions().isCompleteSingleTyping() &&
        model.getMatchingItems().size() == 1)
    {
      popup.hide();
      completeSingle(newContext, model);
      return;
    }
    // The refreshed model replaces the provider's entry in the kept results, which then hold the
    // newest model for each provider.
    results.addResults(newContext.getProvider(), model);
    newContext.setModel(model);
    context = newContext;
    popup.update(newContext, model);
  }

  @SuppressWarnings("unchecked")
  private static void completeSingle(CompletionContext context,
                                     CompletionModel model)
  {
    // Called only when exactly one item matches. After that item is completed, an item that asks
    // for it, such as a sample item with parameters, opens the parameter tooltip.
    InsightItem item = (InsightItem)model.getMatchingItems().get(0);
    model.complete(item);
    if (item.isShowTooltipInsightOnCompletion())
      context.triggerToolTipInsight();
  }

  /**
   * An interrupted wait yields null silently, while a failure inside the worker is logged and also
   * yields null. Both callers then return without changing the popup.
   */
  private static CompletionResults getResults(CompletionWorker worker)
  {
    try
    {
      return worker.get();
    }
    catch (InterruptedException e)
    {
      return null;
    }
    catch (ExecutionException e)
    {
      Logger.getLogger("global").log(Level.SEVERE, 
                                     e.getLocalizedMessage(), e);
      return null;
    }
  }

  private static InsightOptions getOptions()
  {
    // The options are read from the preferences on every call, so a changed preference takes
    // effect on the next result.
    return InsightOptions.getInstance(Preferences.getPreferences());
  }
}
