package oracle.ide.insight;

/**
 * An item shown by an insight popup. Providers create the items.
 */
public interface InsightItem {

  /**
   * The name shown for the item; filters and sorters match on it.
   */
  public String getName();

  /**
   * Items are shown grouped by ascending group.
   */
  public int getGroup();

  /**
   * Within a group, items of lower weight sort first.
   */
  public int getWeight();

  /**
   * Return false if the item is to be kept whatever the filter text.
   */
  public boolean isFilterable();

  /**
   * The item's text for assistive technology; the tests' items return their name.
   */
  public String getAccessibleText();

  /**
   * Return true if parameter insight should show after the item is
   * completed.
   */
  public boolean isShowTooltipInsightOnCompletion();

}
