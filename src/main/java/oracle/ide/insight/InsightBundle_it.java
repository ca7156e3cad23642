/*
 * Provides the Italian text for the insight popups, options pages and menu items as a fixed table
 * of key/text pairs. ResourceBundle.getBundle selects it for an Italian locale by the _it suffix,
 * and any key not found here is looked up in a parent bundle instead. The constants name every
 * key, so callers refer to entries without string literals.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

/**
 * Only the table is supplied here; ListResourceBundle turns it into a map the first time any key
 * is looked up.
 */
public class InsightBundle_it extends ListResourceBundle {
    /**
     * Rows are {key, text}. A null in either slot raises NullPointerException when the table is
     * loaded, and duplicate keys leave only the later text. The two filter labels wrap their
     * phrases in single quotes, while POPUP_INSTRUCTION uses escaped double quotes around {1}.
     */
    static final Object[][] contents = new Object[][]{
            {"INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "Insight"},
            {"INSIGHT_LOADING", "Attendere..."},
            {"INSIGHT_DOC_POPUP_BUTTON", "Mostra pannello dettagli"},
            {"POPUP_USE_FILTER", "Filtra risultati:"},
            {"POPUP_USE_STARTS_WITH_FILTER", "Per 'Inizia con'"},
            {"POPUP_USE_CONTAINS_FILTER", "Per 'Contiene'"},
            {"POPUP_MSG_NO_DOC", "L'elemento non ha dettagli."},
            {"INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "Nessuna informazione disponibile"},
            {"POPUP_INSTRUCTION", "{0}: fare clic su \"{1}\" per {2}"},
            {"POPUP_OPTIONS_BUTTON", "Opzioni"},
            {"LABEL_INSIGHT_OPTIONS", "Code Insight"},
            {"PREF_TAGS_INSIGHT", "Approfondimento,Popup,Completo,Completamento,Completamento automatico,completamento automatico,doc,quickdoc,javadoc,dettaglio codice"},
            {"LABEL_COMPLETION_OPTIONS", "Completamento"},
            {"PREF_TAGS_COMPLETE", "Approfondimento,Completo,Completamento,Completamento automatico,completamento automatico,scheda,popup,dettaglio codice,codice completo"},
            {"CATEGORY", "Editor di codice"},
            {"MENUITEM_COMPLETION_INSIGHT", "&Completion Insight"},
            {"MENUITEM_SMART_COMPLETION_INSIGHT", "Sm&art Completion Insight"},
            {"MENUITEM_PARAMETER_INSIGHT", "&Parameter Insight"},
    };

    /**
     * Each constant holds its own key string unchanged. A constant and its table row must change
     * together, otherwise lookups by that constant throw MissingResourceException unless a parent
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
     * The three placeholders in this row are numbered {0}, {1} and {2}; callers supply the values
     * in that index order.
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
     * Returns the same static array on every call rather than a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
