/*
 * Supplies the Traditional Chinese (zh_TW locale) labels for the insight options screen as a
 * ListResourceBundle. Its key constants mirror the zh_CN bundle's, and getContents exposes the
 * static table from which ResourceBundle builds the key lookup for getString.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for locales that resolve to the _zh_TW suffix. Keys
 * absent here fall back to the parent bundle chain.
 */
public class InsightOptionsBundle_zh_TW extends ListResourceBundle
{
  /**
   * Hands back the static table without copying it. ListResourceBundle loads every row into its
   * map, so each row needs a non-null String key and a non-null value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  // keys

  public static final String LABEL_INSIGHT_FONT                   = "LABEL_INSIGHT_FONT";
  /**
   * The key strings equal the constant names, so a key added here also needs a matching row in
   * contents, or getString cannot find it in this bundle.
   */
  public static final String LABEL_INSIGHT_SIZE                   = "LABEL_INSIGHT_SIZE";
  public static final String LABEL_COMPLETION_ENABLE_AUTOPOPUP    = "LABEL_COMPLETION_ENABLE_AUTOPOPUP";
  /**
   * The completion and parameter delay rows use separate mnemonics, D and O, so each slider label
   * gets its own access key.
   */
  public static final String LABEL_COMPLETION_AUTOPOPUP_DELAY     = "LABEL_COMPLETION_AUTOPOPUP_DELAY";
  public static final String LABEL_PARAMETER_ENABLE_AUTOPOPUP     = "LABEL_PARAMETER_ENABLE_AUTOPOPUP";
  public static final String LABEL_PARAMETER_AUTOPOPUP_DELAY      = "LABEL_PARAMETER_AUTOPOPUP_DELAY";
  /**
   * Its row has no ampersand, so this label gets no mnemonic.
   */
  public static final String LABEL_COMPLETE_SINGLE_MATCHING       = "LABEL_COMPLETE_SINGLE_MATCHING";
  public static final String LABEL_COMPLETE_INVOKE                = "LABEL_COMPLETE_INVOKE";
  public static final String LABEL_COMPLETE_PARTIAL               = "LABEL_COMPLETE_PARTIAL";
  public static final String LABEL_COMPLETE_TYPED                 = "LABEL_COMPLETE_TYPED";
  public static final String LABEL_FILTER_COMPLETION             = "LABEL_FILTER_COMPLETION";
  public static final String LABEL_FILTER_EXPLAIN                 = "LABEL_FILTER_EXPLAIN";
  public static final String LABEL_INSIGHT_FILTER_BY_CONTAINS     = "LABEL_INSIGHT_FILTER_BY_CONTAINS";
  /**
   * The value keeps the {0} MessageFormat argument slot, so one value such as 5 must be formatted
   * in to replace {0}.
   */
  public static final String LABEL_SLIDER_SECONDS_TOOLTIP         = "LABEL_SLIDER_SECONDS_TOOLTIP";
  public static final String LABEL_SLIDER_FASTER                  = "LABEL_SLIDER_FASTER";
  public static final String LABEL_SLIDER_SLOWER                  = "LABEL_SLIDER_SLOWER";

  // -------------------------------------------------------------------------
  // Note:  In the contents below, enter an ampersand to indicate the mnemonic
  // for a control on a line (ie: "Line ala new pa&ge", where "g" would become the mnemonic.)
  // -------------------------------------------------------------------------

  static final Object[][] contents = {
      {LABEL_INSIGHT_FONT, "\u5b57\u578b\u540d\u7a31(&F):" },
      {LABEL_INSIGHT_SIZE, "\u5b57\u578b\u5927\u5c0f(&S):" },
      {LABEL_COMPLETION_ENABLE_AUTOPOPUP, "\u555f\u7528 Completion Insight \u81ea\u52d5\u5f48\u51fa(&E)" },
      {LABEL_COMPLETION_AUTOPOPUP_DELAY, "\u5f48\u51fa\u5f0f\u8996\u7a97\u901f\u5ea6(&D):" },
      {LABEL_PARAMETER_ENABLE_AUTOPOPUP, "\u555f\u7528 Parameter Insight \u81ea\u52d5\u5f48\u51fa(&P)" },
      {LABEL_PARAMETER_AUTOPOPUP_DELAY, "\u5f48\u51fa\u5f0f\u8996\u7a97\u901f\u5ea6(&O):" },
      {LABEL_COMPLETE_SINGLE_MATCHING, "\u81ea\u52d5\u5b8c\u6210\u55ae\u4e00\u5c0d\u61c9\u9805\u76ee:" },
      {LABEL_COMPLETE_INVOKE, "\u547c\u53eb Completion Insight \u6642(&W)" },
      {LABEL_COMPLETE_PARTIAL, "\u57f7\u884c\u90e8\u5206 (Tab) \u5b8c\u6210\u6642(&P)" },
      {LABEL_COMPLETE_TYPED, "\u8f38\u5165\u6642(&T)" },
      {LABEL_FILTER_COMPLETION, "\u7be9\u9078\u5b8c\u6210\u6e05\u55ae, \u53ea\u986f\u793a\u76f8\u7b26\u9805\u76ee(&F)" },
      {LABEL_FILTER_EXPLAIN, "\u8acb\u6ce8\u610f, \u6c92\u6709\u76f8\u7b26\u9805\u76ee\u6642\u6703\u505c\u7528\u7be9\u9078."},
      {LABEL_INSIGHT_FILTER_BY_CONTAINS, "\u4f9d\u300c\u5305\u542b\u300d\u7be9\u9078\u7d50\u679c" },
      {LABEL_SLIDER_SECONDS_TOOLTIP, "{0} \u79d2"},
      {LABEL_SLIDER_FASTER, "\u66f4\u5feb"},
      {LABEL_SLIDER_SLOWER, "\u66f4\u6162"},
  };
}
