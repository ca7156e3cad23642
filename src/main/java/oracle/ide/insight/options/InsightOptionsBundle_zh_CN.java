/*
 * Supplies the Simplified Chinese (zh_CN locale) labels for the insight options screen as a
 * ListResourceBundle. The static contents table pairs each key constant with its localized text,
 * and getContents hands that table to ResourceBundle, which builds its key lookup from it. Callers
 * read a label by passing one of the public key constants to getString.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale resolves to the _zh_CN
 * suffix. A key missing from contents is then looked up in the parent bundle chain.
 */
public class InsightOptionsBundle_zh_CN extends ListResourceBundle
{
  /**
   * Returns the shared static table itself. ListResourceBundle reads it to fill its map, and a
   * null key or value in any row makes that load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  // keys

  public static final String LABEL_INSIGHT_FONT                   = "LABEL_INSIGHT_FONT";
  /**
   * Each constant's value equals its own name, so getString arguments match the first column of
   * contents. Changing a value without changing its row breaks that lookup.
   */
  public static final String LABEL_INSIGHT_SIZE                   = "LABEL_INSIGHT_SIZE";
  public static final String LABEL_COMPLETION_ENABLE_AUTOPOPUP    = "LABEL_COMPLETION_ENABLE_AUTOPOPUP";
  /**
   * This delay label and LABEL_PARAMETER_AUTOPOPUP_DELAY sit on separate controls, so their rows
   * carry different mnemonic letters, D and O.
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
  public static final String LABEL_FILTER_COMPLETION              = "LABEL_FILTER_COMPLETION";
  public static final String LABEL_FILTER_EXPLAIN                 = "LABEL_FILTER_EXPLAIN";
  public static final String LABEL_INSIGHT_FILTER_BY_CONTAINS     = "LABEL_INSIGHT_FILTER_BY_CONTAINS";
  /**
   * Its value holds a {0} placeholder in MessageFormat argument syntax, so the displayed text
   * depends on formatting it with one argument, such as 3 replacing {0}.
   */
  public static final String LABEL_SLIDER_SECONDS_TOOLTIP         = "LABEL_SLIDER_SECONDS_TOOLTIP";
  public static final String LABEL_SLIDER_FASTER                  = "LABEL_SLIDER_FASTER";
  public static final String LABEL_SLIDER_SLOWER                  = "LABEL_SLIDER_SLOWER";

  // -------------------------------------------------------------------------
  // Note:  In the contents below, enter an ampersand to indicate the mnemonic
  // for a control on a line (ie: "Line ala new pa&ge", where "g" would become the mnemonic.)
  // -------------------------------------------------------------------------

  static final Object[][] contents = {
      {LABEL_INSIGHT_FONT, "\u5b57\u4f53\u540d\u79f0(&F):" },
      {LABEL_INSIGHT_SIZE, "\u5b57\u4f53\u5927\u5c0f(&S):" },
      {LABEL_COMPLETION_ENABLE_AUTOPOPUP, "\u4e3a\u201c\u5b8c\u6210\u8bbe\u7f6e\u201d\u542f\u7528\u81ea\u52a8\u5f39\u51fa(&E)" },
      {LABEL_COMPLETION_AUTOPOPUP_DELAY, "\u5f39\u51fa\u901f\u5ea6(&D):" },
      {LABEL_PARAMETER_ENABLE_AUTOPOPUP, "\u4e3a\u201c\u53c2\u6570\u8bbe\u7f6e\u201d\u542f\u7528\u81ea\u52a8\u5f39\u51fa(&P)" },
      {LABEL_PARAMETER_AUTOPOPUP_DELAY, "\u5f39\u51fa\u901f\u5ea6(&O):" },
      {LABEL_COMPLETE_SINGLE_MATCHING, "\u81ea\u52a8\u5b8c\u6210\u5355\u4e2a\u5339\u914d\u9879:" },
      {LABEL_COMPLETE_INVOKE, "\u8c03\u7528\u201c\u5b8c\u6210\u8bbe\u7f6e\u201d\u65f6(&W)" },
      {LABEL_COMPLETE_PARTIAL, "\u6267\u884c\u90e8\u5206 (\u5236\u8868\u7b26) \u5b8c\u6210\u65f6(&P)" },
      {LABEL_COMPLETE_TYPED, "\u952e\u5165\u65f6(&T)" },
      {LABEL_FILTER_COMPLETION, "\u8fc7\u6ee4\u5b8c\u6210\u5217\u8868\u4ee5\u4ec5\u663e\u793a\u5339\u914d\u9879(&F)" },
      {LABEL_FILTER_EXPLAIN, "\u8bf7\u6ce8\u610f, \u5982\u679c\u6ca1\u6709\u5339\u914d\u9879\u5219\u7981\u7528\u8fc7\u6ee4\u529f\u80fd\u3002"},
      {LABEL_INSIGHT_FILTER_BY_CONTAINS, "\u6309 '\u5305\u542b' \u8fc7\u6ee4\u7ed3\u679c" },
      {LABEL_SLIDER_SECONDS_TOOLTIP, "{0} \u79d2"}
      ,
      {LABEL_SLIDER_FASTER, "\u52a0\u5feb"},
      {LABEL_SLIDER_SLOWER, "\u51cf\u6162"},
    };
}
