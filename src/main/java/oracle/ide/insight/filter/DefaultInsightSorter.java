package oracle.ide.insight.filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.ide.insight.InsightItem;

/**
 * This class contains a default comparator and relevant methods for comparing
 * any two InsightItems.
 */
public final class DefaultInsightSorter<T extends InsightItem> implements InsightSorter<T> {
  String prefix = "a";

  private final Comparator<InsightItem> DEFAULT_COMPARATOR =
    new Comparator<InsightItem>() {
    public int compare(InsightItem itemA,
                       InsightItem itemB) {

      if (itemA == itemB) {
        return 0;
      }

      if (itemA.getGroup() != itemB.getGroup()) {
        return itemA.getGroup() < itemB.getGroup() ? -1 : 1;
      }

      String nameA = itemA.getName();
      String nameB = itemB.getName();

      // Names are not lowered yet, so this test only matches names already in lower case. With
      // prefix "Ge", "getA" beats "GetB" regardless of weight.
      if (prefix != null) {
        if (nameA.startsWith(prefix) && !nameB.startsWith(prefix)) {
          return -1;
        }
        if (!nameA.startsWith(prefix) && nameB.startsWith(prefix)) {
          return 1;
        }
      }

      if (itemA.getWeight() != itemB.getWeight()) {
        return itemA.getWeight() < itemB.getWeight() ? -1 : 1;
      }

      // Lowered names make the final order ignore case. Here "GetB" still outranks "size" when
      // their weights tie.
      nameA = nameA.toLowerCase();
      nameB = nameB.toLowerCase();

      if (prefix != null) {
        if (nameA.startsWith(prefix) && !nameB.startsWith(prefix)) {
          return -1;
        }
        if (!nameA.startsWith(prefix) && nameB.startsWith(prefix)) {
          return 1;
        }
      }

      return nameA.compareTo(nameB);
    }
  };

  public synchronized void sort(List<T> items, String prefix) {
    // Lowering the prefix once makes the second prefix test case-insensitive. An empty prefix
    // becomes null, so every prefix test is skipped.
    this.prefix = prefix == null || prefix.length() == 0 ? null :
                  prefix.toLowerCase();

    // Serialize all calls to sort() for the same list of data items, so that
    // another sort cannot start before the current one has finished.
    synchronized (items) {
      List<T> sortList = new ArrayList<T>(items);
      Collections.sort(sortList, DEFAULT_COMPARATOR);
      items.clear();
      items.addAll(sortList);
    }
  }
}
