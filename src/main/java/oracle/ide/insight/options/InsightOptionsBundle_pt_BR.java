/*
 * Supplies Brazilian Portuguese label texts for the insight options through ListResourceBundle.
 * ResourceBundle.getBundle chooses it for the locale pt_BR. When only pt is requested, it is not a
 * candidate, because candidate names are built by dropping locale parts, never by adding them.
 * getContents returns the key/text table that the superclass turns into its lookup map.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

/**
 * The suffix _pt_BR has to match the Locale's language and country codes exactly, including case,
 * for getBundle to find the class.
 */
public class InsightOptionsBundle_pt_BR extends ListResourceBundle {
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
   * Maps to "{0} segundos"; MessageFormat with the argument 10 yields "10 segundos".
   */
  public static final String LABEL_SLIDER_SECONDS_TOOLTIP =
      "LABEL_SLIDER_SECONDS_TOOLTIP";
  public static final String LABEL_SLIDER_FASTER = "LABEL_SLIDER_FASTER";
  public static final String LABEL_SLIDER_SLOWER = "LABEL_SLIDER_SLOWER";
  static final Object[][] contents =
  { { LABEL_INSIGHT_FONT, "Nome da &Fonte:" },
      { LABEL_INSIGHT_SIZE, "&Tamanho da Fonte:" },
      { LABEL_COMPLETION_ENABLE_AUTOPOPUP,
        "&Ativar Pop-up Autom\u00e1tico para o Insight de Conclus\u00e3o" },
      { LABEL_COMPLETION_AUTOPOPUP_DELAY, "Veloci&dade do Pop-up:" },
      { LABEL_PARAMETER_ENABLE_AUTOPOPUP,
        "Ativar Pop-up Autom\u00e1tico para o Insight do &Par\u00e2metro" },
      { LABEL_PARAMETER_AUTOPOPUP_DELAY, "Vel&ocidade do Pop-up:" },
      { LABEL_COMPLETE_SINGLE_MATCHING,
        "Concluir \u00danico Item Correspondente Automaticamente:" },
      { LABEL_COMPLETE_INVOKE, "&Ao Chamar Insight de Conclus\u00e3o" },
      { LABEL_COMPLETE_PARTIAL, "Ao Executar Conclus\u00e3o &Parcial (Tab)" },
      { LABEL_COMPLETE_TYPED, "Ao &Digitar" },
      { LABEL_FILTER_COMPLETION,
        "&Filtrar Lista de Conclus\u00e3o para Mostrar Somente Itens Correspondentes" },
      { LABEL_FILTER_EXPLAIN,
        "Observe que a filtragem permanece desativada quando n\u00e3o h\u00e1 valores correspondentes." },
      { LABEL_INSIGHT_FILTER_BY_CONTAINS,
        "Filtrar Resultados por 'Cont\u00e9m'" },
      { LABEL_SLIDER_SECONDS_TOOLTIP, "{0} segundos" },
      { LABEL_SLIDER_FASTER, "Mais r\u00e1pido" },
      { LABEL_SLIDER_SLOWER, "Mais lento" }, };

  /**
   * A duplicate key in the table would not cause an error. ListResourceBundle keeps the later
   * row's text, so each key appears once here to keep lookups unambiguous.
   */
  public Object[][] getContents() {
    return contents;
  }
}
