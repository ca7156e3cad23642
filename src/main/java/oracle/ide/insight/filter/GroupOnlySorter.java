package oracle.ide.insight.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.ide.insight.InsightItem;

/**
 * This class is an extension of InsightSorter which
 * ensures that items are properly ordered to correspond to the grouping
 * used by the list model. This is to ensure that proper grouping is
 * maintained.
 */
public final class GroupOnlySorter<T extends InsightItem> implements InsightSorter<T> {

  /**
   * Sorts items by group only, keeping the original order of the items
   * within each group.
   *
   * @param items The List of InsightItems to sort.
   * @param prefix String to use for prefix sorting; not used.
   */
  public void sort(List<T> items, String prefix) {
    synchronized (items) {
      SortedMap<Integer, List<T>> groupedItems = new TreeMap<Integer, List<T>>();
      for (T item : items) {
        int group = item.getGroup();
        List<T> itemGroup = groupedItems.get(group);
        if (itemGroup == null) {
          itemGroup = new ArrayList<T>();
          groupedItems.put(group, itemGroup);
        }
        itemGroup.add(item);
      }

      items.clear();
      for (List<T> itemsGrouped : groupedItems.values()) {
        items.addAll(itemsGrouped);
      }
    }
  }
}
