/* Stand-in for the IDE framework's oracle.javatools.util.ModelUtil (not the real class): string helpers. */
package oracle.javatools.util;

public class ModelUtil {
    public static boolean hasLength(String s) {
        return s != null && s.length() > 0;
    }
}
