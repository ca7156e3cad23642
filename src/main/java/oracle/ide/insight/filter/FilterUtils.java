package oracle.ide.insight.filter;

import java.util.List;

import oracle.ide.insight.InsightItem;

/**
 * This class contains utility methods that are needed to assist in filtering.
 */
public final class FilterUtils {
  private FilterUtils() {
  }

  /**
   * Returns the length of characters that matches s1 and s2 from left to
   * right. Matching is case sensitive. if s1 matches the beginning of s2,
   * return s1.length();
   */
  public static int getMatchingLength(String s1, String s2) {
    final int len = Math.min(s1.length(), s2.length());
    for (int i=0; i<len; i++) {
      if (s1.charAt(i) != s2.charAt(i)) {
        return i;
      }
    }
    return len;
  }

  /**
   * This method finds item in items that would be the closest match to name.
   *         If no reasonable match is found, then null is returned.
   *         In addition, if items is empty, then null is returned. If
   *         name is null, the first item in items is returned.
   *
   * @param items The List of InsightItems to search for the closest match.
   * @param name String to match for
   * 
   * @return The object in items that would be the closest match to name.
   *         If no reasonable match is found, then null is returned.
   */
  public static <T extends InsightItem> T findClosestDataItem(List<T> items,
                                                              String name) {
    final int numItems = items.size();

    if (name == null || name.length() == 0 || numItems==0 ) {
      return numItems > 0 ? items.get(0) : null;
    }
    // First check whether any items share a common prefix with name; if so,
    // pick the item that matches name the longest.
    final String commonPrefix = findCommonPrefix(items, name);
    final int prefixLength = commonPrefix.length();

    if (prefixLength > 0) {
      int bestLength = 0;
      T bestItem = null;

      // Make sure compareLength does not exceed any of the length of name
      // or prefixLength. findCommonPrefix could return the prefix in a different
      // case than the name passed in
      final int compareLength = Math.min(prefixLength, name.length());

      for (int i = 0; i < numItems; i++) {
        T item = items.get(i);
        String itemName = item.getName();
        if (itemName.regionMatches(true, 0, name, 0, compareLength)) {
          final int matchingLength = getMatchingLength(itemName, name);
          if (matchingLength > bestLength) {
            bestLength = matchingLength;
            bestItem = item;
          }
        }
      }

      if (bestItem != null) {
        return bestItem;
      }
    }

    T lastItem = null;
    for (int i = 0; i < numItems; i++) {
      T item = items.get(i);
      String itemName = item.getName();
      final int result = name.compareToIgnoreCase(itemName);
      if (result <= 0) {
        return lastItem;
      }

      lastItem = item;
    }

    return numItems > 0 ? items.get(numItems - 1) : null;
  }

  /**
   * This method returns the longest common prefix (LCP) of items that
   *         has the prefix given by name. If there is no such prefix, the
   *         returned String is empty. If name is null or empty, an empty String
   *         is returned. If no common prefix longer than name exists, the
   *         value of name is returned.
   *
   * @param items The List of InsightItems to search.
   * @param name String to match for
   * 
   * @return The longest common prefix of items that has the prefix given
   *         by name. If there is no such prefix, an empty string is returned.
   */
  public static <T extends InsightItem> String findCommonPrefix(List<T> items,
                                                                String name) {
    if( name == null || name.length() == 0 ) {
      return "";
    }

    final int numItems = items.size();

    // IMPORTANT ASSUMPTION!!!  This will only work if items is sorted in
    // ascending order

    // The range of items with identical prefixes is between commonStart and
    // commonEnd.  I have initialized them to indicate nothing is initially
    // found
    int commonStart = numItems;
    int commonEnd = numItems;
    // The shortest length of the items with the matching prefix.  Note that is
    // only used after the first item with a matching prefix is found
    int shortestCommon = -1;

    final int STATE_FIND_START = 1;
    final int STATE_FIND_END = 2;
    int state = STATE_FIND_START;

    // Find the range of items whose names start with name
    loop: {
      for (int i = 0; i < numItems; i++) {
        InsightItem item = items.get(i);
        String itemName = item.getName();

        switch (state) {
          case STATE_FIND_START:
            if (startsWithIgnoreCase(itemName, name)) {
              commonStart = i;
              state = STATE_FIND_END;
              shortestCommon = itemName.length();
            }
            break;

          case STATE_FIND_END:
            if (!startsWithIgnoreCase(itemName, name)) {
              commonEnd = i;
              break loop;
            }
            // This code essentially calculates the shortest length of the
            // items that have the matching prefix
            shortestCommon = Math.min(shortestCommon, itemName.length());
            break;
        }
      }
    }

    // Were any item names found that actually started with the prefix name?
    // If no commonStart will equal commonEnd.  In this case, we'll want to
    // bail out immediately
    if (commonStart == commonEnd) {
      return "";
    }

    final int nameLength = name.length();
    final InsightItem controlItem = items.get(commonStart);
    final String controlName = controlItem.getName();

    // This is the shortest length of the common prefix we'll bother to search
    // for (since if the prefix is only equal to name, it's not valid).
    // Start with the longest name and work down to the shortest length
    for (int commonLen = shortestCommon; commonLen > nameLength; commonLen--) {
      // Assume that we've matched
      boolean allMatches = true;

      for (int j = commonStart+1; j < commonEnd; j++) {
        InsightItem checkItem = items.get(j);
        String checkName = checkItem.getName();

        // If we don't match, flag this and immediately break out so that we
        // will generate the next name with one less character in commonLen.
        // If we only check the first commonLen characters for a match then
        // there is no issue with looking at the name anywhere within the list
        // of items with prefix matching name; they all match by definition
        if (!checkName.regionMatches(true, 0, controlName, 0, commonLen)) {
          allMatches = false;
          break;
        }
      }

      // If we find a case that matches, we've found the longest possible match
      if (allMatches) {
        final String commonPrefix = controlName.substring(0, commonLen);
        return commonPrefix;
      }
    }

    // If no longest common prefix was found other than name we'll just return
    // name
    return name;
  }

  public static boolean startsWithIgnoreCase(String name1, String name2) {
    return name1.regionMatches(true, 0, name2, 0, name2.length());
  }
}
