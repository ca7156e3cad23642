/*
 * Collects tooltip items off the event thread: doInBackground maps each of the context's providers
 * to the items it returns, asking for an update of earlier items when previous results were
 * supplied.
 */
package oracle.ide.insight.tooltip;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingWorker;

import oracle.javatools.buffer.ExpiredTextBufferException;

final class ToolTipWorker<T> extends SwingWorker<Map<ToolTipProvider<T>, List<T>>, Object> {

  private final ToolTipContext insightContext;
  private final Map<ToolTipProvider<T>, List<T>> previousResults;

  ToolTipWorker(ToolTipContext insightContext) {
    this.insightContext = insightContext;
    this.previousResults = null;
  }

  ToolTipWorker(ToolTipContext insightContext,
                Map<ToolTipProvider<T>, List<T>> previousResults) {
    this.insightContext = insightContext;
    this.previousResults = previousResults;
  }

  boolean isUpdate() {
    // Update mode depends only on whether earlier results were passed in, not on the context's own
    // update flag.
    return this.previousResults != null;
  }

  @Override
  protected Map<ToolTipProvider<T>, List<T>> doInBackground() throws Exception {
    Map<ToolTipProvider<T>, List<T>> results = new HashMap<ToolTipProvider<T>, List<T>>();
    // If the buffer expires partway, the loop stops and the returned map holds only providers
    // finished before then.
    try {
      for(ToolTipProvider<T> provider: insightContext.getProviders()) {
        List<T> items;
        if (isUpdate()) {
          // A provider missing from the earlier map is given null as its previous items.
          items = provider.updateItems(insightContext, previousResults.get(provider));
        }
        else {
          items = provider.getItems(insightContext);
        }
        results.put(provider, items);
      }
    }
    catch (ExpiredTextBufferException e) {
        // results are no longer valid;
    }
    return results;
  }

  public ToolTipContext getInsightContext() {
    return insightContext;
  }
}
