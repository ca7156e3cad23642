/* Stand-in for the IDE framework's oracle.javatools.ui.ColorUtils2 (not the real class): derives related colors. */
package oracle.javatools.ui;

import java.awt.Color;

public class ColorUtils2 {
    /** c with its hue turned by index * 90 degrees; gray for a null color. */
    public static Color getTetrad(Color c, int index) {
        if (c == null) {
            return Color.GRAY;
        }
        float[] hsb = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
        return new Color(Color.HSBtoRGB(hsb[0] + index * 0.25f, hsb[1], hsb[2]));
    }
}
