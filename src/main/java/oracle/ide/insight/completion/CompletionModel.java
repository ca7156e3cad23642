package oracle.ide.insight.completion;

import oracle.ide.insight.InsightItem;
import oracle.ide.insight.InsightModel;

/**
 * The model of a completion list.
 */
public interface CompletionModel<T extends InsightItem>
  extends InsightModel<T>
{
  /**
   * The text typed so far that the items are matched with; the list
   * highlights it in the item names.
   */
  public String getMatchingText();
}
