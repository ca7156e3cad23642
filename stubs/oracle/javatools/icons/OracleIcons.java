/* Stand-in for the IDE framework's oracle.javatools.icons.OracleIcons (not the real class): hands out a blank 16x16 placeholder for art that is not here. */
package oracle.javatools.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons {
    private static final Icon BLANK = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

    public static Icon getIcon(String name) {
        return BLANK;
    }
}
