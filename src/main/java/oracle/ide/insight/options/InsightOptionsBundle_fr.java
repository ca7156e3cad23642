/*
 * Supplies French text for the insight options labels through the standard ResourceBundle lookup.
 * ResourceBundle.getBundle selects this class for a French locale, and any key missing here falls
 * back to the parent bundle of the same base name. The key constants name the rows of contents,
 * and getContents hands that table to ListResourceBundle, which builds its lookup map from it on
 * first use.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

public class InsightOptionsBundle_fr extends ListResourceBundle {
  /**
   * Each constant holds a string equal to its own name, so getString works with either the
   * constant or the literal; changing a value without changing every locale's row for it loses
   * that translation.
   */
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
   * Its text holds a {0} placeholder in MessageFormat style; getString returns it unformatted, and
   * formatting it with the argument 3 yields "3 secondes".
   */
  public static final String LABEL_SLIDER_SECONDS_TOOLTIP =
      "LABEL_SLIDER_SECONDS_TOOLTIP";
  public static final String LABEL_SLIDER_FASTER = "LABEL_SLIDER_FASTER";
  public static final String LABEL_SLIDER_SLOWER = "LABEL_SLIDER_SLOWER";
  static final Object[][] contents =
  { { LABEL_INSIGHT_FONT, "&Nom de police :" },
      { LABEL_INSIGHT_SIZE, "&Taille de police :" },
      { LABEL_COMPLETION_ENABLE_AUTOPOPUP,
        "Activ&er l'apparition automatique de la fen\u00eatre instantan\u00e9e de Completion Insight" },
      { LABEL_COMPLETION_AUTOPOPUP_DELAY, "Vit&esse de fen\u00eatre instantan\u00e9e :" },
      { LABEL_PARAMETER_ENABLE_AUTOPOPUP,
        "Activer l'apparition automatique de la fen\u00eatre instantan\u00e9e de &Parameter Insight" },
      { LABEL_PARAMETER_AUTOPOPUP_DELAY, "&Vitesse de fen\u00eatre instantan\u00e9e :" },
      { LABEL_COMPLETE_SINGLE_MATCHING,
        "Ex\u00e9cuter la mise en correspondance d'\u00e9l\u00e9ments simple automatiquement :" },
      { LABEL_COMPLETE_INVOKE, "&Lors de l'appel de Completion Insight" },
      { LABEL_COMPLETE_PARTIAL, "Lors de l'ex\u00e9cution &partielle (tabulation)" },
      { LABEL_COMPLETE_TYPED, "&Lors de la saisie" },
      { LABEL_FILTER_COMPLETION,
        "&Filtrer la liste des ex\u00e9cutions pour afficher uniquement les \u00e9l\u00e9ments concordants" },
      { LABEL_FILTER_EXPLAIN,
        "Le filtrage est d\u00e9sactiv\u00e9 lorsqu'il n'y a aucune correspondance." },
      { LABEL_INSIGHT_FILTER_BY_CONTAINS, "filtrer les r\u00e9sultats par \"contient\"" },
      { LABEL_SLIDER_SECONDS_TOOLTIP, "{0} secondes" },
      { LABEL_SLIDER_FASTER, "Plus rapide" },
      { LABEL_SLIDER_SLOWER, "Plus lent" }, };

  /**
   * Returns the shared static table itself, not a copy; ListResourceBundle reads it once when it
   * first loads its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }
}
