package oracle.ide.insight.filter;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.insight.InsightItem;
import oracle.javatools.util.CamelCaseFilter;
import oracle.javatools.util.ModelUtil;

/**
 * This class contains a Camel Case filter and relevant methods for dealing with
 * Camel Case names in Insight.
 */
public final class CamelCaseInsightFilter<T extends InsightItem> implements InsightFilter<T> {
  private final boolean applyContains;

  /**
   * Constructs a new instance of {@code CamelCaseInsightFilter}, specifying
   * that additional Camel Case specific filters should not be applied.
   */
  public CamelCaseInsightFilter() {
    this(false);
  }

  /**
   * Constructs a new instance of {@code CamelCaseInsightFilter}, specifying
   * whether additional Camel Case specific filters should be applied.  If
   * true, names that contain the filter text (ignoring case) also match.
   */
  public CamelCaseInsightFilter(boolean applyContains) {
    this.applyContains = applyContains;
  }

  /**
   * Work out which data item is closest to 'name'
   */
  public T findClosestDataItem(List<T> items, String name) {
    CamelCaseFilter filter = createCamelCaseFilter(name);
    for (T listDataItem : items) {
      String itemName = listDataItem.getName();

      if (filter.matches(itemName)) {
        return listDataItem;
      }
    }

    return FilterUtils.findClosestDataItem(items, name);
  }

  public List<T> getMatchingDataItems(List<T> items, String prefix) {
    List<T> matchingItems = items;
    if (ModelUtil.hasLength(prefix)) {
      matchingItems = getMatchingDataList(items, prefix);
    }
    return matchingItems;
  }

  /**
   * Returns a sub-list of the input list matching 'filterText'. Items that
   * are not filterable are always included.
   * 
   * @param items
   *          Input list to filter
   * @param filterText
   *          the String to filter the input list.
   * 
   * @return a sub-list of the input list.
   */
  protected final List<T> getMatchingDataList(List<T> items,
                                              String filterText) {

    List<T> matchingItems = new ArrayList<T>(items.size());
    CamelCaseFilter camelCaseFilter = createCamelCaseFilter(filterText);
    for (T item : items) {
      String itemName = item.getName();
      if (item.isFilterable()) {
        if (camelCaseFilter.matches(itemName)) {
          matchingItems.add(item);
        }
      }
      else {
        matchingItems.add(item);
      }
    }

    return matchingItems;
  }

  
  public String findCommonPrefix(List<T> items, String prefix) {
    return FilterUtils.findCommonPrefix(items, prefix);
  }

  /**
   * Creates a new Camel Case Filter.  Users of this method should ensure that
   * the filter is not rebuilt each time matches() is called, but instead, the
   * filter is built once and then used to find matches.
   * @return Camel Case filter, may not be null.
   */
  private CamelCaseFilter createCamelCaseFilter(String filterText) {
    if (!applyContains) {
      return new CamelCaseFilter(filterText);
    }

    return new CamelCaseFilter(filterText) {
      final String filterTextLower = filterText.toLowerCase();

      @Override
      public boolean matches(String name) {
        return super.matches(name) ||
               name.toLowerCase().contains(filterTextLower);
      }
    };
  }
}
