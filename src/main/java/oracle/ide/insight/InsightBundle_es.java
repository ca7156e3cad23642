/*
 * Supplies the Spanish text for the insight popups, the options pages and the menu items as a
 * fixed table of key/text pairs. ResourceBundle.getBundle picks this class when the requested
 * locale is Spanish, going by the _es suffix on the base name. Any key missing here falls back to
 * a parent bundle. The public constants name each key, so callers can look up text without
 * repeating string literals.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, it only has to hand back the table; the superclass builds its lookup
 * map from the table the first time a key is requested.
 */
public class InsightBundle_es extends ListResourceBundle {
    /**
     * Each row is {key, text}. A null in either slot makes the bundle throw NullPointerException
     * when the table is loaded, and a key repeated in two rows keeps only the later row's text.
     * The blank lines only group rows and do not affect lookup.
     */
    static final Object[][] contents = new Object[][]{
            {"INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "Informe Detallado"},
            {"INSIGHT_LOADING", "Espere..."},
            {"INSIGHT_DOC_POPUP_BUTTON", "Mostrar Panel de Detalles"},
            {"POPUP_USE_FILTER", "Filtrar Resultados:"},
            {"POPUP_USE_STARTS_WITH_FILTER", "Por \"Empieza por\""},
            {"POPUP_USE_CONTAINS_FILTER", "Por \"Contiene\""},
            {"POPUP_MSG_NO_DOC", "El elemento no tiene detalles."},
            {"INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "No hay información disponible"},
            {"POPUP_INSTRUCTION", "{0}: Pulse \"{1}\" para {2}"},
            {"POPUP_OPTIONS_BUTTON", "Opciones"},
            {"LABEL_INSIGHT_OPTIONS", "Información Detallada de Color"},
            {"PREF_TAGS_INSIGHT", "Información detallada,Emergente,Completar,Finalización,Autocompletar,autocompletado,documentación,documentación rápida,documentación java, información detallada de código"},
            {"LABEL_COMPLETION_OPTIONS", "Terminación"},
            {"PREF_TAGS_COMPLETE", "Información Detallada,Completar,Finalización,Autocompletar,autocompletado,separador,ventana emergente, información detallada de código, código completo"},

            {"CATEGORY", "Editor de Códigos"},
            {"MENUITEM_COMPLETION_INSIGHT", "&Información Detallada de Terminación"},
            {"MENUITEM_SMART_COMPLETION_INSIGHT", "I&nformación Detallada de Terminación Inteligente"},
            {"MENUITEM_PARAMETER_INSIGHT", "Información &Detallada de Parámetro"},

    };

    /**
     * Each constant's value is exactly its own key string. If one is renamed without changing the
     * matching row, a lookup by that constant throws MissingResourceException unless a parent
     * bundle has the key.
     */
    public static final String INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM = "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM";
    public static final String INSIGHT_LOADING = "INSIGHT_LOADING";
    public static final String INSIGHT_DOC_POPUP_BUTTON = "INSIGHT_DOC_POPUP_BUTTON";
    public static final String POPUP_USE_FILTER = "POPUP_USE_FILTER";
    public static final String POPUP_USE_STARTS_WITH_FILTER = "POPUP_USE_STARTS_WITH_FILTER";
    public static final String POPUP_USE_CONTAINS_FILTER = "POPUP_USE_CONTAINS_FILTER";
    public static final String POPUP_MSG_NO_DOC = "POPUP_MSG_NO_DOC";
    public static final String INSIGHT_DOC_NO_INFORMATION_AVAILABLE = "INSIGHT_DOC_NO_INFORMATION_AVAILABLE";
    /**
     * The POPUP_INSTRUCTION text holds three indexed placeholders: {0} goes before the colon, {1}
     * is the quoted key to press, and {2} follows "para".
     */
    public static final String POPUP_INSTRUCTION = "POPUP_INSTRUCTION";
    public static final String POPUP_OPTIONS_BUTTON = "POPUP_OPTIONS_BUTTON";
    public static final String LABEL_INSIGHT_OPTIONS = "LABEL_INSIGHT_OPTIONS";
    public static final String PREF_TAGS_INSIGHT = "PREF_TAGS_INSIGHT";
    public static final String LABEL_COMPLETION_OPTIONS = "LABEL_COMPLETION_OPTIONS";
    public static final String PREF_TAGS_COMPLETE = "PREF_TAGS_COMPLETE";
    public static final String CATEGORY = "CATEGORY";
    public static final String MENUITEM_COMPLETION_INSIGHT = "MENUITEM_COMPLETION_INSIGHT";
    public static final String MENUITEM_SMART_COMPLETION_INSIGHT = "MENUITEM_SMART_COMPLETION_INSIGHT";
    public static final String MENUITEM_PARAMETER_INSIGHT = "MENUITEM_PARAMETER_INSIGHT";

    /**
     * Returns the shared static table itself rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
