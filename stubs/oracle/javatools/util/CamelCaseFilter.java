/* Stand-in for the IDE framework's oracle.javatools.util.CamelCaseFilter (not the real class): matches names by prefix or by camel-case humps, e.g. "NPE" matches "NullPointerException". */
package oracle.javatools.util;

import java.util.ArrayList;
import java.util.List;

public class CamelCaseFilter {
    private final String filter;
    private final List<String> parts;

    public CamelCaseFilter(String filterText) {
        filter = filterText;
        parts = humps(filterText);
    }

    /**
     * True when name starts with the filter text ignoring case, or when the filter's
     * parts (split before each upper-case letter) are prefixes of the name's humps,
     * in order from the first hump on; a part's leading upper-case letter must match
     * exactly, the rest ignores case.
     */
    public boolean matches(String name) {
        if (name == null) {
            return false;
        }
        if (name.regionMatches(true, 0, filter, 0, filter.length())) {
            return true;
        }
        List<String> humps = humps(name);
        if (parts.size() > humps.size()) {
            return false;
        }
        for (int i = 0; i < parts.size(); i++) {
            String part = parts.get(i);
            String hump = humps.get(i);
            int from = Character.isUpperCase(part.charAt(0)) ? 1 : 0;
            if (part.length() > hump.length()
                || (from == 1 && part.charAt(0) != hump.charAt(0))
                || !hump.regionMatches(true, from, part, from, part.length() - from)) {
                return false;
            }
        }
        return true;
    }

    /** Splits text before each upper-case letter (the first piece starts at 0). */
    private static List<String> humps(String text) {
        List<String> result = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= text.length(); i++) {
            if (i == text.length() || Character.isUpperCase(text.charAt(i))) {
                result.add(text.substring(start, i));
                start = i;
            }
        }
        return result;
    }
}
