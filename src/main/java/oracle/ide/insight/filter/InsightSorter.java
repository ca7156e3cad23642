package oracle.ide.insight.filter;

import java.util.List;

import oracle.ide.insight.InsightItem;

/**
 * This interface contains the method signature for sorting
 * a list of InsightItems.
 */
public interface InsightSorter<T extends InsightItem> {

  /**
   * Sorts items according to the implementation.<br><br>
   *
   * It is recommended to override this with a non-inefficient sort
   * implementation, especially if items is expected to be large, such as
   * hundreds or thousands of elements. This method is recommended to use
   * the Collections.sort method instead because the List interface makes
   * no guarantees on removing an element would be efficient. (For example,
   * ArrayList does an array creation and a copy for each deletion, meaning
   * that for m X n deletions, the complexity is O(m X n^2) instead of the
   * expected O(m X n).)
   *
   * @param items The List of InsightItems to sort.
   * @param prefix String to use for prefix sorting.
   */
  public void sort(List<T> items, String prefix);
}
