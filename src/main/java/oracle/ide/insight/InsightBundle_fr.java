/*
 * Holds the French text for the insight popups, options pages and menu items as a fixed table of
 * key/text pairs. ResourceBundle.getBundle chooses this class for a French locale because of the
 * _fr suffix, and keys it lacks are resolved through a parent bundle. The public constants give
 * each key a name, so callers avoid repeating string literals.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

/**
 * The ListResourceBundle superclass turns the table from getContents into a lookup map on first
 * use, so this class defines no lookup logic of its own.
 */
public class InsightBundle_fr extends ListResourceBundle {
    /**
     * Each row pairs a key with its French text. A null key or value fails with
     * NullPointerException when the table is loaded, and a repeated key keeps only its last row.
     * Several menu labels carry an '&' before one letter.
     */
    static final Object[][] contents = new Object[][]{
            {"INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "Insight"},
            {"INSIGHT_LOADING", "Veuillez patienter..."},
            {"INSIGHT_DOC_POPUP_BUTTON", "Afficher le panneau de détails"},
            {"POPUP_USE_FILTER", "Filtrer les résultats :"},
            {"POPUP_USE_STARTS_WITH_FILTER", "Par \"commence par\""},
            {"POPUP_USE_CONTAINS_FILTER", "Par \"contient\""},
            {"POPUP_MSG_NO_DOC", "L'élément n'a pas de détails."},
            {"INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "Aucune information disponible"},
            {"POPUP_INSTRUCTION", "{0} : appuyez sur \"{1}\" pour {2}"},
            {"POPUP_OPTIONS_BUTTON", "Options"},
            {"LABEL_INSIGHT_OPTIONS", "Code Insight"},
            {"PREF_TAGS_INSIGHT", "Insight,Fenêtre instantanée,Terminé,Completion,Ecriture automatique,Doc,QuickDoc,JavaDoc,Code Insight"},
            {"LABEL_COMPLETION_OPTIONS", "Completion"},
            {"PREF_TAGS_COMPLETE", "Insight,Terminé,Completion,Ecriture automatique,écriture automatique,onglet,fenêtre instantanée,code Insight,code terminé"},

            {"CATEGORY", "Editeur de code"},
            {"MENUITEM_COMPLETION_INSIGHT", "&Completion Insight"},
            {"MENUITEM_SMART_COMPLETION_INSIGHT", "Sm&art Completion Insight"},
            {"MENUITEM_PARAMETER_INSIGHT", "&Parameter Insight"},
    };

    /**
     * Each constant equals its key string verbatim. Changing one without changing the matching row
     * breaks lookups by that constant, which then throw MissingResourceException unless a parent
     * bundle supplies the key.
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
     * In this row French punctuation puts a space before the colon after {0}; {1} and {2} are
     * still filled by index.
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
     * Hands back the static table itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
