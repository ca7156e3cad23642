/*
 * Exercises the insight filters, sorters and FilterUtils on lists of Item. Assertions compare the
 * list's toString, which these checks expect to print each item's name. Filters return the
 * matching subset in input order. FilterUtils picks a common prefix or the nearest item from a
 * sorted list. Sorters reorder a list in place for a typed prefix. An item built with false as its
 * last argument shows up in each filtered result the asserts check.
 */
package oracle.ide.insight.filter;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oracle.ide.insight.InsightTestSupport.Item;

import org.junit.Test;

public class FilterTest {
    /**
     * Passes 0, 0 and true for the other constructor arguments, so only the name differs; tests
     * that need other values call the constructor directly.
     */
    private static List<Item> items(String... names) {
        List<Item> items = new ArrayList<Item>();
        for (String name : names) {
            items.add(new Item(name, 0, 0, true));
        }
        return items;
    }

    private static String names(List<Item> items) {
        return items.toString();
    }

    /**
     * Copies the items into a fresh list, sorts that list in place and returns its printed order,
     * so the argument order is the input order each assertion starts from.
     */
    private static String sorted(InsightSorter<Item> sorter, String prefix, Item... items) {
        List<Item> list = new ArrayList<Item>(Arrays.asList(items));
        sorter.sort(list, prefix);
        return names(list);
    }

    @Test
    public void defaultFilterKeepsStartsWithIgnoringCaseAndUnfilterable() {
        List<Item> list = items("getName", "GetValue", "setName");
        list.add(new Item("always", 0, 0, false));
        DefaultInsightFilter<Item> filter = new DefaultInsightFilter<Item>();
        assertEquals("[getName, GetValue, always]", names(filter.getMatchingDataItems(list, "get")));
        // Matching is a starts-with test and not a contains test: "Name" occurs inside getName and
        // setName, yet only the item named always remains.
        assertEquals("[always]", names(filter.getMatchingDataItems(list, "Name")));
        assertEquals(list, filter.getMatchingDataItems(list, null));
    }

    @Test
    public void camelCaseFilterMatchesHumpsAndWithContainsAnyPart() {
        List<Item> list = items("NullPointerException", "NumberFormatException", "nullable", "IllegalStateException");
        list.add(new Item("always", 0, 0, false));
        CamelCaseInsightFilter<Item> camel = new CamelCaseInsightFilter<Item>();
        // "NPE" lines up with the capital humps of NullPointerException; NumberFormatException's
        // humps are N, F and E, and nullable has none.
        assertEquals("[NullPointerException, always]", names(camel.getMatchingDataItems(list, "NPE")));
        assertEquals("[NullPointerException, always]", names(camel.getMatchingDataItems(list, "NulPoEx")));
        assertEquals("[NullPointerException, nullable, always]", names(camel.getMatchingDataItems(list, "null")));
        assertEquals("[always]", names(camel.getMatchingDataItems(list, "pointer")));
        assertEquals(list, camel.getMatchingDataItems(list, ""));
        assertEquals("NumberFormatException", camel.findClosestDataItem(list, "NFE").name);

        // The true argument turns on contains mode, where the text may match inside the name
        // ignoring case, as "pointer" and "EXCEPTION" show, while hump patterns like "NPE" still
        // match.
        CamelCaseInsightFilter<Item> contains = new CamelCaseInsightFilter<Item>(true);
        assertEquals("[NullPointerException, always]", names(contains.getMatchingDataItems(list, "pointer")));
        assertEquals("[NullPointerException, NumberFormatException, IllegalStateException, always]",
                     names(contains.getMatchingDataItems(list, "EXCEPTION")));
        assertEquals("[NullPointerException, always]", names(contains.getMatchingDataItems(list, "NPE")));
    }

    @Test
    public void findCommonPrefixOfTheSortedItemsStartingWithName() {
        List<Item> list = items("getName", "getValue", "getValueAt", "setValue");
        // Trace: "GETV" matches getValue and getValueAt ignoring case, and their longest shared
        // start, getValue, comes back in the items' own case.
        assertEquals("getValue", FilterUtils.findCommonPrefix(list, "GETV"));
        assertEquals("get", FilterUtils.findCommonPrefix(list, "get"));
        assertEquals("setValue", FilterUtils.findCommonPrefix(list, "s"));
        assertEquals("", FilterUtils.findCommonPrefix(list, "x"));
        assertEquals("", FilterUtils.findCommonPrefix(list, ""));
        assertEquals("", FilterUtils.findCommonPrefix(list, null));
    }

    @Test
    public void findClosestDataItemPrefersTheLongestMatchElseThePrecedingItem() {
        List<Item> cased = items("getVALUE", "getValue");
        // getValue matches all six characters of "getVal" case for case, while getVALUE matches
        // only four, so the longer match wins even though getVALUE comes first.
        assertEquals("getValue", FilterUtils.findClosestDataItem(cased, "getVal").name);
        assertEquals("getVALUE", new DefaultInsightFilter<Item>().findClosestDataItem(cased, "getVAL").name);

        List<Item> list = items("alpha", "beta", "delta");
        // With no match, the item sorting just before the prefix is picked: "c" falls between beta
        // and delta, so beta. "0" sorts before alpha, leaving no such item, so the result is null.
        assertEquals("beta", FilterUtils.findClosestDataItem(list, "c").name);
        assertEquals("delta", FilterUtils.findClosestDataItem(list, "z").name);
        assertNull(FilterUtils.findClosestDataItem(list, "0"));
        assertEquals("alpha", FilterUtils.findClosestDataItem(list, null).name);
        assertEquals("alpha", FilterUtils.findClosestDataItem(list, "").name);
        assertNull(FilterUtils.findClosestDataItem(Collections.<Item>emptyList(), "a"));
    }

    /**
     * Trace for the empty prefix: zebra of group 0 comes first. In group 1, beta's weight of -1
     * puts it ahead of the 0 weights. Then alpha, Gamma, GetA and getB follow by name ignoring
     * case.
     */
    @Test
    public void defaultSorterGroupThenPrefixThenWeightThenNameIgnoringCase() {
        Item zebra = new Item("zebra", 0, 0, true);
        Item getB = new Item("getB", 1, 0, true);
        Item getA = new Item("GetA", 1, 0, true);
        Item alpha = new Item("alpha", 1, 0, true);
        Item gamma = new Item("Gamma", 1, 0, true);
        Item beta = new Item("beta", 1, -1, true);
        DefaultInsightSorter<Item> sorter = new DefaultInsightSorter<Item>();
        assertEquals("[zebra, getB, beta, GetA, alpha, Gamma]",
                     sorted(sorter, "Ge", gamma, alpha, getA, beta, getB, zebra));
        assertEquals("[zebra, beta, alpha, Gamma, GetA, getB]",
                     sorted(sorter, "", gamma, alpha, getA, beta, getB, zebra));
    }

    /**
     * Bravo's getName parks the first sort in the middle of a comparison. It signals comparing,
     * then waits on release for at most one second, so the test cannot hang.
     */
    @Test
    public void defaultSorterKeepsItsPrefixWhileAnotherSortRuns() throws Exception {
        CountDownLatch comparing = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        Item bravo = new Item("bravo", 0, 0, true) {
            public String getName() {
                comparing.countDown();
                try {
                    release.await(1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                return name;
            }
        };
        DefaultInsightSorter<Item> sorter = new DefaultInsightSorter<Item>();
        List<Item> first = items("alpha");
        first.add(bravo);
        Thread sorting = new Thread(() -> sorter.sort(first, "b"));
        sorting.start();
        comparing.await();
        Thread other = new Thread(() -> sorter.sort(items("beta", "apple"), "a"));
        other.start();
        // Gives the second sort, which uses prefix "a" on the same sorter, up to 200 ms to run
        // while the first sort is still paused with prefix "b".
        other.join(200);
        release.countDown();
        sorting.join();
        other.join();
        assertEquals("[bravo, alpha]", names(first));
    }

    /**
     * With an empty prefix, the lowercase beta and getB come before the capitalised Alpha, GetA
     * and Ärger, which follow plain char order (Ä after G). Next comes aaa with weight 1, and the
     * null name is last. With "Ge", GetA moves to the front, and the capitalised names come before
     * the lowercase ones.
     */
    @Test
    public void camelCaseSorterGroupNullLastPrefixWeightThenCaseOfThePrefix() {
        Item zebra = new Item("zebra", 0, 0, true);
        Item getA = new Item("GetA", 1, 0, true);
        Item getB = new Item("getB", 1, 0, true);
        Item alpha = new Item("Alpha", 1, 0, true);
        Item umlaut = new Item("\u00c4rger", 1, 0, true);
        Item beta = new Item("beta", 1, 0, true);
        Item heavy = new Item("aaa", 1, 1, true);
        Item none = new Item(null, 1, 0, true);
        CamelCaseInsightSorter<Item> sorter = new CamelCaseInsightSorter<Item>();
        assertEquals("[zebra, GetA, Alpha, \u00c4rger, beta, getB, aaa, null]",
                     sorted(sorter, "Ge", none, heavy, beta, umlaut, getB, alpha, getA, zebra));
        assertEquals("[zebra, beta, getB, Alpha, GetA, \u00c4rger, aaa, null]",
                     sorted(sorter, "", none, heavy, beta, umlaut, getB, alpha, getA, zebra));
    }

    /**
     * Only the group decides: group 1 (a, d) precedes group 2 (b, c). Within each group the input
     * order holds, although a has weight 5 and d matches the prefix.
     */
    @Test
    public void groupOnlySorterKeepsTheOrderWithinEachGroup() {
        Item b = new Item("b", 2, 0, true);
        Item a = new Item("a", 1, 5, true);
        Item c = new Item("c", 2, 0, true);
        Item d = new Item("d", 1, 0, true);
        assertEquals("[a, d, b, c]", sorted(new GroupOnlySorter<Item>(), "d", b, a, c, d));
    }
}
