/*
 * Gives the Spanish texts for the same keys as InsightOptionsBundle. ResourceBundle.getBundle
 * picks this class for a Spanish locale and sets the base bundle as its parent, so a key missing
 * here is read from the base strings. It extends ListResourceBundle directly and defines its own
 * table and key constants. Accented letters are written as Unicode escapes so the source stays
 * ASCII.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

public class InsightOptionsBundle_es extends ListResourceBundle 
{
    /**
     * ResourceBundle.getBundle instantiates the bundle reflectively, which needs this public
     * no-argument constructor.
     */
    public InsightOptionsBundle_es()
    {
    }

    public Object[][] getContents() 
    {
	return contents;
    }

    /**
     * Keys must match the base table exactly; the {0} placeholder in the tooltip text is kept
     * because format substitutes the slider value there.
     */
    static final Object[][] contents = {
	{ "LABEL_INSIGHT_FONT", "&Nombre de Fuente:" },
	{ "LABEL_INSIGHT_SIZE", "&Tama\u00f1o de Fuente:" },
	{ "LABEL_COMPLETION_ENABLE_AUTOPOPUP", 
	  "&Activar Mostrar Autom\u00e1ticamente para Informaci\u00f3n Detallada de Terminaci\u00f3n" },
	{ "LABEL_COMPLETION_AUTOPOPUP_DELAY", "Veloci&dad de Elemento Emergente:" },
	{ "LABEL_PARAMETER_ENABLE_AUTOPOPUP",
	  "A&ctivar Mostrar Autom\u00e1ticamente para Informaci\u00f3n Detallada de Par\u00e1metro" },
	{ "LABEL_PARAMETER_AUTOPOPUP_DELAY", "Velocidad de &Elemento Emergente:" },
	{ "LABEL_COMPLETE_SINGLE_MATCHING", 
	      "Terminar Elemento de Coincidencia \u00danica Autom\u00e1ticamente:" },
	{ "LABEL_COMPLETE_INVOKE", "&Al Llamar a Informaci\u00f3n Detallada de Terminaci\u00f3n" },
	{ "LABEL_COMPLETE_PARTIAL", 
	  "Al &Realizar Terminaci\u00f3n Parcial (Separador)" },
	{ "LABEL_COMPLETE_TYPED", "Al &Escribir" },
	{ "LABEL_FILTER_COMPLETION", 
	  "&Filtrar Lista de Terminaci\u00f3n para Mostrar S\u00f3lo Elementos Coincidentes" },
	{ "LABEL_FILTER_EXPLAIN", 
	  "Tenga en cuenta que el filtro est\u00e1 desactivado cuando no hay coincidencias." },
	{ "LABEL_INSIGHT_FILTER_BY_CONTAINS", "Filtrar Resultados por \"Contiene\"" },
	{ "LABEL_SLIDER_SECONDS_TOOLTIP", "{0} segundos" },
	{ "LABEL_SLIDER_FASTER", "M\u00e1s R\u00e1pido" },
	{ "LABEL_SLIDER_SLOWER", "M\u00e1s Lento" }
    };

    /**
     * These repeat the base class's key constants with identical values.
     */
    public static final String LABEL_INSIGHT_FONT = "LABEL_INSIGHT_FONT";
    public static final String LABEL_INSIGHT_SIZE = "LABEL_INSIGHT_SIZE";
    public static final String LABEL_COMPLETION_ENABLE_AUTOPOPUP = "LABEL_COMPLETION_ENABLE_AUTOPOPUP";
    public static final String LABEL_COMPLETION_AUTOPOPUP_DELAY = "LABEL_COMPLETION_AUTOPOPUP_DELAY";
    public static final String LABEL_PARAMETER_ENABLE_AUTOPOPUP = "LABEL_PARAMETER_ENABLE_AUTOPOPUP";
    public static final String LABEL_PARAMETER_AUTOPOPUP_DELAY = "LABEL_PARAMETER_AUTOPOPUP_DELAY";

    public static final String LABEL_COMPLETE_SINGLE_MATCHING = "LABEL_COMPLETE_SINGLE_MATCHING";
    public static final String LABEL_COMPLETE_INVOKE = "LABEL_COMPLETE_INVOKE";
    public static final String LABEL_COMPLETE_PARTIAL = "LABEL_COMPLETE_PARTIAL";
    public static final String LABEL_COMPLETE_TYPED = "LABEL_COMPLETE_TYPED";
    public static final String LABEL_FILTER_COMPLETION = "LABEL_FILTER_COMPLETION";
    public static final String LABEL_FILTER_EXPLAIN = "LABEL_FILTER_EXPLAIN";
    public static final String LABEL_INSIGHT_FILTER_BY_CONTAINS = "LABEL_INSIGHT_FILTER_BY_CONTAINS";
    public static final String LABEL_SLIDER_SECONDS_TOOLTIP = "LABEL_SLIDER_SECONDS_TOOLTIP";
    public static final String LABEL_SLIDER_FASTER = "LABEL_SLIDER_FASTER";
    public static final String LABEL_SLIDER_SLOWER = "LABEL_SLIDER_SLOWER";
}
