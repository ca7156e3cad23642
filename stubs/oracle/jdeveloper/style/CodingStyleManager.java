/* Stand-in for the IDE framework's oracle.jdeveloper.style.CodingStyleManager (not the real class): holds the one set of coding style options. */
package oracle.jdeveloper.style;

public class CodingStyleManager {
    private static final CodingStyleManager INSTANCE = new CodingStyleManager();
    private final CodingStyleOptions options = new CodingStyleOptions();

    public static CodingStyleManager getCodingStyleManager() {
        return INSTANCE;
    }

    public CodingStyleOptions getCodingStyleOptions() {
        return options;
    }
}
