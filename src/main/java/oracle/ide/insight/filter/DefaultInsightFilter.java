package oracle.ide.insight.filter;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.insight.InsightItem;

/**
 * This class contains a default constructor to instantiate a filter
 * and all the methods related to filtering the InsightItems.
 *
 */
public final class DefaultInsightFilter<T extends InsightItem> implements InsightFilter<T> {
  public DefaultInsightFilter() {
  }

  /**
   * Work out which data item is closest to 'name'
   * 
   * @param items All items to filter.
   * @param name The name to use for filtering.
   * 
   * @return best filter-matching item, or null if no such item exists.
   */
  public final T findClosestDataItem(List<T> items, String name) {
    return FilterUtils.findClosestDataItem(items, name);
  }

  public final List<T> getMatchingDataItems(List<T> items, String prefix) {
    if (prefix == null) {
      prefix = "";
    }

    // Items that are not filterable are always kept
    List<T> matchingItems = new ArrayList<T>();

    for (T anInsightItem : items) {
      if (!anInsightItem.isFilterable()) {
        matchingItems.add(anInsightItem);
      } else {
        if (startsWithIgnoreCase(anInsightItem.getName(), prefix)) {
          matchingItems.add(anInsightItem);
        }
      }
    }

    return matchingItems;
  }

  public String findCommonPrefix(List<T> items, String name) {
    return FilterUtils.findCommonPrefix(items, name);
  }
  
  public static boolean startsWithIgnoreCase(String name1, String name2) {
    return FilterUtils.startsWithIgnoreCase(name1, name2);
  }  
}
