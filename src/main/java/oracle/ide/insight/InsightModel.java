package oracle.ide.insight;

import java.util.List;

/**
 * The items an insight provider found for a context, and how they are
 * completed into the text.
 */
public interface InsightModel<T extends InsightItem> {

  /**
   * All items of the model.
   */
  public List<T> getItems();

  /**
   * The items matching the text typed so far.
   */
  public List<T> getMatchingItems();

  /**
   * The item selected when the items are shown, or null.
   */
  public T getDefaultItem();

  /**
   * Complete the item into the text.
   *
   * @return RETRIGGER if the insight should show again afterwards.
   */
  public Result complete(T item);

  /**
   * Complete as much of the text as all matching items share.
   */
  public void partialComplete();

  public static enum Result {COMPLETED, RETRIGGER};

}
