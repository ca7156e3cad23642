/* Stand-in for the IDE framework's oracle.javatools.ui.Colors (not the real class): shared UI colors. */
package oracle.javatools.ui;

import java.awt.Color;

public class Colors {
    public static final Color HINT_TEXT = Color.GRAY;
}
