/*
 * Gives the Japanese label texts for the insight options through ListResourceBundle, and
 * ResourceBundle.getBundle selects it for a Japanese locale. Callers look texts up by the key
 * constants, getContents exposes the table, and the superclass indexes it on first lookup. A key
 * absent here is resolved in the parent bundle.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the class answers getString through handleGetObject on the map
 * built from contents. It returns null there for an unknown key, so the parent chain is tried
 * next.
 */
public class InsightOptionsBundle_ja extends ListResourceBundle {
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
   * The value begins with a {0} placeholder in MessageFormat style, with no space after it, unlike
   * the French and Italian bundles; formatting it with 4 puts "4" directly before the remaining
   * characters.
   */
  public static final String LABEL_SLIDER_SECONDS_TOOLTIP =
      "LABEL_SLIDER_SECONDS_TOOLTIP";
  public static final String LABEL_SLIDER_FASTER = "LABEL_SLIDER_FASTER";
  public static final String LABEL_SLIDER_SLOWER = "LABEL_SLIDER_SLOWER";
  static final Object[][]        contents =
  { { LABEL_INSIGHT_FONT, "\u30d5\u30a9\u30f3\u30c8\u540d(&F):" },
      { LABEL_INSIGHT_SIZE, "\u30d5\u30a9\u30f3\u30c8\u30fb\u30b5\u30a4\u30ba(&S):" },
      { LABEL_COMPLETION_ENABLE_AUTOPOPUP,
        "\u69cb\u6587\u88dc\u5b8c\u30a4\u30f3\u30b5\u30a4\u30c8\u306e\u81ea\u52d5\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u3092\u4f7f\u7528(&E)" },
      { LABEL_COMPLETION_AUTOPOPUP_DELAY,
        "\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u30fb\u30b9\u30d4\u30fc\u30c9(&D):" },
      { LABEL_PARAMETER_ENABLE_AUTOPOPUP,
        "\u30d1\u30e9\u30e1\u30fc\u30bf\u30fb\u30a4\u30f3\u30b5\u30a4\u30c8\u306e\u81ea\u52d5\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u3092\u4f7f\u7528(&P)" },
      { LABEL_PARAMETER_AUTOPOPUP_DELAY,
        "\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u30fb\u30b9\u30d4\u30fc\u30c9(&O):" },
      { LABEL_COMPLETE_SINGLE_MATCHING,
        "\u4e00\u81f4\u30a2\u30a4\u30c6\u30e0\u304c1\u3064\u306e\u5834\u5408\u306e\u81ea\u52d5\u88dc\u5b8c:" },
      { LABEL_COMPLETE_INVOKE, "\u69cb\u6587\u88dc\u5b8c\u30a4\u30f3\u30b5\u30a4\u30c8\u306e\u8d77\u52d5\u6642(&W)" },
      { LABEL_COMPLETE_PARTIAL,
        "(\u30bf\u30d6\u306b\u3088\u308b)\u90e8\u5206\u30b3\u30fc\u30c9\u88dc\u5b8c\u306e\u5b9f\u884c\u6642(&P)" },
      { LABEL_COMPLETE_TYPED, "\u5165\u529b\u6642(&T)" },
      { LABEL_FILTER_COMPLETION,
        "\u4e00\u81f4\u30a2\u30a4\u30c6\u30e0\u306e\u307f\u3092\u8868\u793a\u3059\u308b\u3088\u3046\u306b\u88dc\u5b8c\u30ea\u30b9\u30c8\u3092\u30d5\u30a3\u30eb\u30bf\u30ea\u30f3\u30b0(&F)" },
      { LABEL_FILTER_EXPLAIN,
        "\u30ce\u30fc\u30c8: \u4e00\u81f4\u9805\u76ee\u304c\u306a\u3044\u5834\u5408\u306f\u30d5\u30a3\u30eb\u30bf\u30ea\u30f3\u30b0\u306f\u3055\u308c\u307e\u305b\u3093\u3002" },
      { LABEL_INSIGHT_FILTER_BY_CONTAINS,
        "'\u6b21\u3092\u542b\u3080'\u3067\u7d50\u679c\u3092\u30d5\u30a3\u30eb\u30bf" },
      { LABEL_SLIDER_SECONDS_TOOLTIP, "{0}\u79d2" },
      { LABEL_SLIDER_FASTER, "\u9ad8\u901f" },
      { LABEL_SLIDER_SLOWER, "\u4f4e\u901f" }, };

  /**
   * Returns the static array directly, so every instance of this bundle shares one table.
   */
  public Object[][] getContents() {
    return contents;
  }
}
