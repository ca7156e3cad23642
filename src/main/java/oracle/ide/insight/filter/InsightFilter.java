package oracle.ide.insight.filter;

import java.util.List;

import oracle.ide.insight.InsightItem;

/**
 * This interface includes all methods related filtering a list of
 * InsightItems. It also includes methods to find the element best matching
 * the prefix.
 */
public interface InsightFilter<T extends InsightItem> {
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
  public T findClosestDataItem(List<T> items, String name);

  /**
   * Returns a sub-list of the input list matching some criteria. 
   * 
   * @param items Input list to filter
   * @param filterText the String to filter the input list.
   * 
   * @return a sub-list of the input list.
   */
  public List<T> getMatchingDataItems(List<T> items, String filterText);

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
  public String findCommonPrefix(List<T> items, String name);
}
