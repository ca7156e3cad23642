/* Stand-in for the IDE framework's oracle.javatools.editor.Utilities (not the real class): text helpers for the editor. */
package oracle.javatools.editor;

public class Utilities {
    private Utilities() {
    }

    /** Removes the leading whitespace (spaces, tabs) common to all non-blank lines. */
    public static String trimCommonWhitespace(String text) {
        String[] lines = text.split("\n", -1);
        String common = null;
        for (String line : lines) {
            if (line.isBlank()) {
                continue;
            }
            int n = 0;
            while (line.charAt(n) == ' ' || line.charAt(n) == '\t') {
                n++;
            }
            if (common == null) {
                common = line.substring(0, n);
            } else {
                int k = 0;
                while (k < common.length() && k < n && common.charAt(k) == line.charAt(k)) {
                    k++;
                }
                common = common.substring(0, k);
            }
        }
        if (common == null || common.isEmpty()) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            sb.append(line.startsWith(common) ? line.substring(common.length()) : line);
            if (i < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
