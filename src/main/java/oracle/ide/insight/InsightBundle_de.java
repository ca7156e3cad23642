/*
 * Supplies German text for the same keys as the English bundle. It is found through the English
 * bundle's ResourceBundle lookup when the locale is German, and that lookup falls back to the
 * English rows for any key missing here.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

public class InsightBundle_de extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * Non-ASCII letters are written as Unicode escapes, so the source stays plain ASCII.
     * POPUP_INSTRUCTION keeps the same numbered placeholders, placed in German word order; the
     * arguments "X", "Y" and "Z" give: X: "Y" für Z drücken.
     */
    static final Object[][] contents =
    {
    // LOCALIZE THIS
    { "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "Insight" },
    { "INSIGHT_LOADING", "Bitte warten..." },
    { "INSIGHT_DOC_POPUP_BUTTON", "Detailbereich anzeigen" },
    { "POPUP_USE_FILTER", "Ergebnisse filtern:" },
    { "POPUP_USE_STARTS_WITH_FILTER", "Nach \"Beginnt mit\"" },
    { "POPUP_USE_CONTAINS_FILTER", "Nach \"Enth\u00e4lt\""},
    { "POPUP_MSG_NO_DOC", "Element enth\u00e4lt keine Details." },
    { "INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "Keine Informationen verf\u00fcgbar" },
    { "POPUP_INSTRUCTION", "{0}: \"{1}\" f\u00fcr {2} dr\u00fccken"},
    { "POPUP_OPTIONS_BUTTON", "Optionen"},
    { "LABEL_INSIGHT_OPTIONS", "Code Insight"},
    { "PREF_TAGS_INSIGHT", "Insight,Popup,Abgeschlossen,Abschluss,Automatisch abschlie\u00dfen,Automatischer Abschluss,Doc,Quickdoc,Javadoc,Code Insight" },
    { "LABEL_COMPLETION_OPTIONS", "Abschluss"},
    { "PREF_TAGS_COMPLETE", "Insight,Abgeschlossen,Abschluss,Automatisch abschlie\u00dfen,Automatischer Abschluss,Tabulator,Popup,Code Insight,Code abgeschlossen" },
    { "CATEGORY", "Code-Editor"},
    { "MENUITEM_COMPLETION_INSIGHT", "&Completion Insight"},
    { "MENUITEM_SMART_COMPLETION_INSIGHT", "&Intelligentes Completion Insight"},
    { "MENUITEM_PARAMETER_INSIGHT", "&Parameter Insight"},
    };
    
    // LOCALIZE THIS

    public static final String INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM = InsightBundle.INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM;

    /**
     * Every constant aliases the English bundle's key name, so both classes always refer to the
     * same keys.
     */
    public static final String INSIGHT_LOADING = InsightBundle.INSIGHT_LOADING;

    public static final String INSIGHT_DOC_POPUP_BUTTON =
        InsightBundle.INSIGHT_DOC_POPUP_BUTTON;

    public static final String POPUP_USE_FILTER = InsightBundle.POPUP_USE_FILTER;

    public static final String POPUP_USE_STARTS_WITH_FILTER =
        InsightBundle.POPUP_USE_STARTS_WITH_FILTER;

    public static final String POPUP_USE_CONTAINS_FILTER =
        InsightBundle.POPUP_USE_CONTAINS_FILTER;
    
    public static final String POPUP_MSG_NO_DOC = InsightBundle.POPUP_MSG_NO_DOC;

    public static final String INSIGHT_DOC_NO_INFORMATION_AVAILABLE =
        InsightBundle.INSIGHT_DOC_NO_INFORMATION_AVAILABLE;
    
    public final static String POPUP_INSTRUCTION = 
        InsightBundle.POPUP_INSTRUCTION;
    
    public static final String POPUP_OPTIONS_BUTTON = 
        InsightBundle.POPUP_OPTIONS_BUTTON;
    
    public static final String LABEL_INSIGHT_OPTIONS = 
        InsightBundle.LABEL_INSIGHT_OPTIONS;
    
    public static final String PREF_TAGS_INSIGHT = 
        InsightBundle.PREF_TAGS_INSIGHT;
    
    public static final String LABEL_COMPLETION_OPTIONS = 
        InsightBundle.LABEL_COMPLETION_OPTIONS;
    
    public static final String PREF_TAGS_COMPLETE = 
        InsightBundle.PREF_TAGS_COMPLETE;
    
    public static final String CATEGORY = 
        InsightBundle.CATEGORY;
    
    public static final String MENUITEM_COMPLETION_INSIGHT = 
        InsightBundle.MENUITEM_COMPLETION_INSIGHT;
    
    public static final String MENUITEM_SMART_COMPLETION_INSIGHT = 
        InsightBundle.MENUITEM_SMART_COMPLETION_INSIGHT;
    
    public static final String MENUITEM_PARAMETER_INSIGHT = 
        InsightBundle.MENUITEM_PARAMETER_INSIGHT;
}
