/*
 * Runs tooltip lookups off the event thread through one shared controller and shows what they find
 * in a single popup. show or triggerUpdate starts a ToolTipWorker for a context and attaches
 * WorkerListener. When the worker reaches DONE, the listener takes its map of provider to items
 * and passes it to gotData, which drops stale results and then shows, refreshes or hides the
 * popup. While a worker is running, the working flag makes both entry points return early. Popup
 * visibility changes are re-fired to this controller's listeners as the "state" property, and a
 * change to HIDDEN clears the stored context and results.
 */
package oracle.ide.insight.tooltip;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import oracle.ide.insight.InsightController;
import oracle.javatools.buffer.ExpiredTextBufferException;

final class ToolTipInsight<T> implements InsightController<ToolTipContext> {

  private static ToolTipInsight INSTANCE = new ToolTipInsight();
  /**
   * True from the start of a worker until its DONE event has been handled; show and triggerUpdate
   * return early while it is set, so at most one lookup runs at a time.
   */
  private boolean working = false;
  private final WorkerListener workerListener = new WorkerListener();
  private final List<PropertyChangeListener> propertyChangeListeners =
    new CopyOnWriteArrayList<PropertyChangeListener>();
  private final ToolTipPopup insightPopup = new ToolTipPopup<T>();

  private ToolTipContext toolTipInsightContext;
  /**
   * Last map delivered by a worker, kept even when the request turned out stale, so triggerUpdate
   * can hand it to the next worker as the previous items; dispose clears it.
   */
  private Map<ToolTipProvider<T>, List<T>> results;

  final static String PROPERTY_STATE = "state";

  private ToolTipInsight() {
    insightPopup.addPropertyChangeListener(new PropertyChangeListener() {
          public void propertyChange(final PropertyChangeEvent evt) {
            // Propagate visible property
            if (evt.getPropertyName().equals(ToolTipPopup.PROPERTY_VISIBLE)) {
              // Re-fired with this controller as the source, so outside listeners only ever see
              // the "state" property of this object.
              firePropertyChangeEvent(new PropertyChangeEvent(ToolTipInsight.this, PROPERTY_STATE,
                                      evt.getOldValue(), evt.getNewValue()));
              if (evt.getNewValue() == State.HIDDEN) {
                // Once hidden, the old context and results must not feed a later triggerUpdate.
                dispose();
              }
            }
          }
        });
  }

  static ToolTipInsight getInstance() {
    return INSTANCE;
  }

  private void dispose() {
    toolTipInsightContext = null;
    results = null;
  }

  public void show(final ToolTipContext toolTipInsightContext) {
    assert SwingUtilities.isEventDispatchThread();

    // Already working on a request.
    // Drop this one, wait for the next caret change.
    if (working) {
      return;
    }
    working = true;

    // Kept so that triggerUpdate can rebuild a fresh context from the same support and providers.
    this.toolTipInsightContext = toolTipInsightContext;

    ToolTipWorker worker = new ToolTipWorker<T>(toolTipInsightContext);
    worker.addPropertyChangeListener(workerListener);
    worker.execute();
  }

  /**
   * Re-requests the tooltip items for the current caret position,
   * passing the previous results to the providers.
   */
  void triggerUpdate() {
    assert SwingUtilities.isEventDispatchThread();
    assert getState() == State.SHOWING;

    // Already working on a request.
    // Drop this one, wait for the next caret change.
    if (working) {
      return;
    }

    if (toolTipInsightContext == null){
      return;
    }
    // Reinit the context as it is invalid (buffer modified)
    toolTipInsightContext = new ToolTipContext(toolTipInsightContext.getSupport(),
                                               toolTipInsightContext.getProviders(),
                                               true);

    // Passing the earlier results lets providers update the items found for the previous position
    // instead of starting empty.
    ToolTipWorker worker = new ToolTipWorker<T>(toolTipInsightContext, results);
    worker.addPropertyChangeListener(workerListener);
    worker.execute();

    working = true;
  }

  public void addPropertyChangeListener(final PropertyChangeListener listener) {
    propertyChangeListeners.add(listener);
  }

  public void removePropertyChangeListener(final PropertyChangeListener listener) {
    propertyChangeListeners.remove(listener);
  }

  void firePropertyChangeEvent(final PropertyChangeEvent event) {
    for(PropertyChangeListener l : propertyChangeListeners) {
      l.propertyChange(event);
    }
  }

  public State getState() {
    return insightPopup.getState();
  }

  private void gotData(final ToolTipContext insightContext,
                       Map<ToolTipProvider<T>, List<T>> results) {
    assert SwingUtilities.isEventDispatchThread();
    // Stored before the staleness check, so even a dropped result still serves as the base for the
    // next update.
    this.results = results;

    try {
      // Make sure this request is still in context
      if (insightContext.hasTextChanged()) {
        return;
      }
    }
    catch (ExpiredTextBufferException etbe) {
      return;
    }

    // The popup opens or refreshes only if some provider returned at least one item and the editor
    // is on screen; a map whose lists are all empty hides it instead.
    if (hasAnyItem(results) &&
        insightContext.getTextComponent().isShowing()) {

      try {
        if (getState() == State.HIDDEN) {
          insightPopup.showPopup(insightContext, results);
        }
        else {
          insightPopup.updatePopup(insightContext, results);
        }
      }
      catch(Exception ex) {
        Logger.getLogger("global").log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        insightPopup.closePopup();
      }
    }
    else {
      hide();
    }
  }

  private boolean hasAnyItem(Map<ToolTipProvider<T>, List<T>> results) {
    // A null map counts as no items, so an interrupted or failed worker, which passes null, ends
    // in hide.
    if (results == null || results.isEmpty()) {
      return false;
    }
    
    for(List<T> items: results.values()) {
      if (!items.isEmpty()) {
        return true;
      }
    }
    return false;
  }
  
  public void hide() {
    if (getState() == State.SHOWING) {
      insightPopup.closePopup();
    }
    dispose();
  }

  /**
   * Receives the ToolTipWorker completion event and passes the results
   * sent back from the worker thread to gotData.
   */
  private class WorkerListener implements PropertyChangeListener  {
    public void propertyChange(final PropertyChangeEvent evt) {
      // Only the worker's move to DONE matters; progress and other state events are ignored.
      if (evt.getPropertyName().equals("state") &&
          evt.getNewValue() == SwingWorker.StateValue.DONE) {
        try{
          ToolTipWorker<T> worker = (ToolTipWorker)evt.getSource();
          // Detached first so the finished worker holds no reference to this listener.
          worker.removePropertyChangeListener( this );
          ToolTipContext context = worker.getInsightContext();
          try {
            // get does not block because the worker is already DONE; an exception thrown inside
            // the worker arrives wrapped in ExecutionException.
            Map<ToolTipProvider<T>, List<T>> results = worker.get();
            gotData(context, results);
          }
          catch (InterruptedException e) {
            gotData(context, null);
          }
          catch (ExecutionException e) {
            Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage(), e);
            gotData(context, null);
          }
        }
        finally {
          // Cleared in finally so that a failing gotData cannot leave every later request dropped.
          working = false;
        }
      }
    }
  }
}
