/*
 * Provides the Italian texts for the insight options page through ListResourceBundle. A lookup
 * with an Italian locale resolves to this class, getContents supplies the key/text table, and keys
 * it lacks are looked up in the parent bundle. The sixteen key constants match the sixteen rows of
 * contents one to one.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

/**
 * The class keeps the implicit public no-argument constructor and this exact name, because
 * ResourceBundle.getBundle finds and instantiates it from the base name plus the _it suffix.
 */
public class InsightOptionsBundle_it extends ListResourceBundle {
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
   * Maps to a pattern with a {0} slot; a caller that runs it through MessageFormat with 5 gets "5
   * secondi".
   */
  public static final String LABEL_SLIDER_SECONDS_TOOLTIP =
      "LABEL_SLIDER_SECONDS_TOOLTIP";
  public static final String LABEL_SLIDER_FASTER = "LABEL_SLIDER_FASTER";
  public static final String LABEL_SLIDER_SLOWER = "LABEL_SLIDER_SLOWER";
  /**
   * The trailing comma after the last row is legal in a Java array initializer and adds no extra
   * row, so the table still has sixteen entries; a new key needs both a constant and a row here.
   */
  static final Object[][] contents =
  { { LABEL_INSIGHT_FONT, "&Nome carattere:" },
      { LABEL_INSIGHT_SIZE, "Di&mensione carattere:" },
      { LABEL_COMPLETION_ENABLE_AUTOPOPUP,
        "A&bilita popup automatico per Completion Insight" },
      { LABEL_COMPLETION_AUTOPOPUP_DELAY, "V&elocit\u00e0 popup:" },
      { LABEL_PARAMETER_ENABLE_AUTOPOPUP,
        "Abilita popup automatico per &Parameter Insight" },
      { LABEL_PARAMETER_AUTOPOPUP_DELAY, "Velocit\u00e0 p&opup:" },
      { LABEL_COMPLETE_SINGLE_MATCHING,
        "Completa automaticamente singolo elemento corrispondente:" },
      { LABEL_COMPLETE_INVOKE,
        "D&urante il richiamo di Completion Insight" },
      { LABEL_COMPLETE_PARTIAL,
        "Du&rante l'esecuzione del completamento parziale (tabulazione)" },
      { LABEL_COMPLETE_TYPED, "Durante la &digitazione" },
      { LABEL_FILTER_COMPLETION,
        "&Filtra lista di completamento per mostrare solo gli elementi corrispondenti" },
      { LABEL_FILTER_EXPLAIN,
        "Tenere presente che l'applicazione del filtro \u00e8 disabilitata quando non vi sono corrispondenze." },
      { LABEL_INSIGHT_FILTER_BY_CONTAINS,
        "Filtra risultati per 'Contiene'" },
      { LABEL_SLIDER_SECONDS_TOOLTIP, "{0} secondi" },
      { LABEL_SLIDER_FASTER, "Pi\u00f9 veloce" },
      { LABEL_SLIDER_SLOWER, "Pi\u00f9 lento" }, };

  /**
   * ListResourceBundle calls this lazily, on the first getString or getKeys, and caches the
   * resulting map, so later changes to the array are not seen by a bundle that has already loaded.
   */
  public Object[][] getContents() {
    return contents;
  }
}
