/*
 * Holds shared colors and text-attribute maps for styling completion UI text, with both maps
 * filled once by the static initializer when the class loads.
 */
package oracle.ide.insight.completion.ui;

import java.awt.Color;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

public final class UIConstants {
  public static final Color PARAMETER_TYPE_FOREGROUND = new Color(0, 70, 120);
  public static final Color PARAMETER_NAME_FOREGROUND = new Color(110, 90, 40);

  /**
   * Both maps get the same gray foreground and size 11, and the bold map adds only bold weight, so
   * any color or size change must be made in both.
   */
  public static final Map<TextAttribute, Object> NAME_POSTFIX_ATTRIBUTES = new HashMap();
  public static final Map<TextAttribute, Object> NAME_POSTFIX_ATTRIBUTES_BOLD = new HashMap();

  static {
    Color namePostfixColor = new Color(100, 100, 100);

    NAME_POSTFIX_ATTRIBUTES.put(TextAttribute.FOREGROUND, namePostfixColor);
    NAME_POSTFIX_ATTRIBUTES.put(TextAttribute.SIZE, Integer.valueOf(11));

    NAME_POSTFIX_ATTRIBUTES_BOLD.put(TextAttribute.FOREGROUND, namePostfixColor);
    NAME_POSTFIX_ATTRIBUTES_BOLD.put(TextAttribute.SIZE, Integer.valueOf(11));
    NAME_POSTFIX_ATTRIBUTES_BOLD.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
  }
}
