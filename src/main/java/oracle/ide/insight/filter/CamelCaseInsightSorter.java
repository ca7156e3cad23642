package oracle.ide.insight.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.ide.insight.InsightItem;

/**
 * This class contains a Camel Case sorter and relevant methods for dealing with
 * Camel Case names in Insight.
 */
public class CamelCaseInsightSorter<T extends InsightItem> implements InsightSorter<T> {
  private final Comparator<InsightItem> COMPARATOR = new InsightDataItemComparator();
  private String prefix = "a";

  public CamelCaseInsightSorter() {
  }

  public void sort(List<T> listDataItems, final String prefix) {
    // The comparator reads this field, so it is set before sorting. It is kept as given, so prefix
    // tests here are case-sensitive.
    this.prefix = prefix;

    // Locking the list means callers that also synchronize on it never see it between clear and
    // addAll. Sorting a copy avoids removing elements one by one.
    synchronized (listDataItems) {
      List<T> sortList = new ArrayList<T>(listDataItems);
      Collections.sort(sortList, COMPARATOR);
      listDataItems.clear();
      listDataItems.addAll(sortList);
    }
  }

  /**
   * This class the includes logic to compare two data items. We first
   * compare based on the group. If the group is the same, items with a null
   * name sort last, then items whose name starts with the prefix come first.
   * Next the weight of the items is compared. If the weight is the same,
   * names whose first character has the same case as the first character of
   * the prefix come first (lowercase when there is no prefix). Otherwise the
   * names are compared.
   */
  private class InsightDataItemComparator implements Comparator<InsightItem> {
      public int compare(InsightItem itemA,
                         InsightItem itemB) {

        if (itemA == itemB) {
          return 0;
        }

        if (itemA.getGroup() != itemB.getGroup()) {
          return itemA.getGroup() < itemB.getGroup()? -1 : 1;
        }

        String nameA = itemA.getName();
        String nameB = itemB.getName();

      // Within a group, null names sort after every named item.
      if (nameA == null && nameB == null) {
        return 0;
      }

      if (nameA == null) {
        return 1;
      }

      if (nameB == null) {
        return -1;
      }

      // A prefix match outranks weight. With prefix "get", "getX" of weight 5 sorts before "size"
      // of weight 1.
      if (prefix != null) {
        if (nameA.startsWith(prefix) && !nameB.startsWith(prefix)) {
          return -1;
        }
        if (!nameA.startsWith(prefix) && nameB.startsWith(prefix)) {
          return 1;
        }
      }

      if (itemA.getWeight() != itemB.getWeight()) {
        return itemA.getWeight() < itemB.getWeight()? -1 : 1;
      }

      // Start camel case test
      if (prefix != null && prefix.length() > 0 &&
          Character.isUpperCase(prefix.charAt(0))) {
        boolean upperA = nameA.length() > 0 &&
                         Character.isUpperCase(nameA.charAt(0));
        boolean upperB = nameB.length() > 0 &&
                         Character.isUpperCase(nameB.charAt(0));
        if (upperA && !upperB) {
          return -1;
        }
        if (!upperA && upperB) {
          return 1;
        }
      }

      // With no prefix, or a prefix starting with a lower-case letter, lower-case names come
      // first. A prefix starting with a digit or symbol skips both case tests.
      if (prefix == null || prefix.length() == 0 ||
          Character.isLowerCase(prefix.charAt(0))) {
        boolean lowerA = nameA.length() > 0 &&
                         Character.isLowerCase(nameA.charAt(0));
        boolean lowerB = nameB.length() > 0 &&
                         Character.isLowerCase(nameB.charAt(0));
        if (lowerA && !lowerB) {
          return -1;
        }
        if (!lowerA && lowerB) {
          return 1;
        }
      }

      // End camel case test
      return nameA.compareTo(nameB);
    }
  }
}
