/*
 * Holds the Korean label texts for the insight options, and ResourceBundle.getBundle returns it
 * for a Korean locale. Lookups go through ListResourceBundle: getContents yields key/text pairs,
 * and the superclass hashes them once. getString then either finds the key here or falls back
 * along the parent chain, ending in MissingResourceException when no bundle has it.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle caches the loaded instance per base name and locale by default, so the
 * table is usually read once per class loader rather than once per call.
 */
public class InsightOptionsBundle_ko extends ListResourceBundle {
  public static final String LABEL_INSIGHT_FONT = "LABEL_INSIGHT_FONT";
  public static final String LABEL_INSIGHT_SIZE = "LABEL_INSIGHT_SIZE";
  public static final String LABEL_COMPLETION_ENABLE_AUTOPOPUP =
      "LABEL_COMPLETION_ENABLE_AUTOPOPUP";
  public static final String LABEL_COMPLETION_AUTOPOPUP_DELAY =
      "LABEL_COMPLETION_AUTOPOPUP_DELAY";
  public static final String LABEL_PARAMETER_ENABLE_AUTOPOPUP =
      "LABEL_PARAMETER_ENABLE_AUTOPOPUP";
  public static final String LABEL_PARAMETER_AUTOPOPUP_DELAY =
      "LABEL_PARAMETER_AUTOPOPUP_DELAY";
  public static final String LABEL_COMPLETE_SINGLE_MATCHING =
      "LABEL_COMPLETE_SINGLE_MATCHING";
  public static final String LABEL_COMPLETE_INVOKE = "LABEL_COMPLETE_INVOKE";
  public static final String LABEL_COMPLETE_PARTIAL = "LABEL_COMPLETE_PARTIAL";
  public static final String LABEL_COMPLETE_TYPED = "LABEL_COMPLETE_TYPED";
  public static final String LABEL_FILTER_COMPLETION = "LABEL_FILTER_COMPLETION";
  public static final String LABEL_FILTER_EXPLAIN = "LABEL_FILTER_EXPLAIN";
  public static final String LABEL_INSIGHT_FILTER_BY_CONTAINS =
      "LABEL_INSIGHT_FILTER_BY_CONTAINS";
  /**
   * Its value is a {0} pattern with the unit written straight after it; formatting it with 1
   * yields "1" followed directly by those characters.
   */
  public static final String LABEL_SLIDER_SECONDS_TOOLTIP =
      "LABEL_SLIDER_SECONDS_TOOLTIP";
  public static final String LABEL_SLIDER_FASTER = "LABEL_SLIDER_FASTER";
  public static final String LABEL_SLIDER_SLOWER = "LABEL_SLIDER_SLOWER";
  /**
   * Near the end of the table two rows share one source line. Layout does not matter: each inner
   * array needs only the key at index 0 and its text at index 1, which are the two slots
   * ListResourceBundle reads.
   */
  static final Object[][]        contents =
  { { LABEL_INSIGHT_FONT, "\uae00\uaf34 \uc774\ub984(&F):" },
      { LABEL_INSIGHT_SIZE, "\uae00\uaf34 \ud06c\uae30(&S):" },
      { LABEL_COMPLETION_ENABLE_AUTOPOPUP,
        "\uc644\uc131 \uc778\uc0ac\uc774\ud2b8\uc5d0 \ub300\ud55c \uc790\ub3d9 \ud31d\uc5c5\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815(&E)" },
      { LABEL_COMPLETION_AUTOPOPUP_DELAY, "\ud31d\uc5c5 \uc18d\ub3c4(&D):" },
      { LABEL_PARAMETER_ENABLE_AUTOPOPUP,
        "\ub9e4\uac1c\ubcc0\uc218 \uc778\uc0ac\uc774\ud2b8\uc5d0 \ub300\ud55c \uc790\ub3d9 \ud31d\uc5c5\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815(&P)" },
      { LABEL_PARAMETER_AUTOPOPUP_DELAY, "\ud31d\uc5c5 \uc18d\ub3c4(&O):" },
      { LABEL_COMPLETE_SINGLE_MATCHING, "\ub2e8\uc77c \uc77c\uce58 \ud56d\ubaa9 \uc790\ub3d9 \uc644\uc131:" },
      { LABEL_COMPLETE_INVOKE, "\uc644\uc131 \uc778\uc0ac\uc774\ud2b8 \ud638\ucd9c \uc2dc(&W)" },
      { LABEL_COMPLETE_PARTIAL, "\ubd80\ubd84(\ud0ed) \uc644\uc131 \uc218\ud589 \uc2dc(&P)" },
      { LABEL_COMPLETE_TYPED, "\uc785\ub825 \uc2dc(&T)" },
      { LABEL_FILTER_COMPLETION,
        "\uc77c\uce58\ud558\ub294 \ud56d\ubaa9\ub9cc \ud45c\uc2dc\ud558\ub3c4\ub85d \uc644\uc131 \ubaa9\ub85d \ud544\ud130\ub9c1(&F)" },
      { LABEL_FILTER_EXPLAIN,
        "\uc77c\uce58\ud558\ub294 \ud56d\ubaa9\uc774 \uc5c6\uc744 \uacbd\uc6b0 \ud544\ud130\ub9c1\uc774 \uc0ac\uc6a9 \uc548\ud568\uc73c\ub85c \uc124\uc815\ub429\ub2c8\ub2e4." },
      { LABEL_INSIGHT_FILTER_BY_CONTAINS,
        "'\ub2e4\uc74c\uc744 \ud3ec\ud568'\uc744 \uc0ac\uc6a9\ud558\uc5ec \uacb0\uacfc \ud544\ud130\ub9c1" },
      { LABEL_SLIDER_SECONDS_TOOLTIP, "{0}\ucd08" }, { LABEL_SLIDER_FASTER, "\ube60\ub974\uac8c" },
      { LABEL_SLIDER_SLOWER, "\ub290\ub9ac\uac8c" }, };

  /**
   * Hands back the same array on every call. The superclass copies its pairs into its own map, so
   * once the bundle has loaded, a lookup for any of the sixteen keys never reaches this method
   * again.
   */
  public Object[][] getContents() {
    return contents;
  }
}
