/*
 * Holds the English pop-up and options strings and gives static access to them through a resource
 * bundle that is loaded lazily. getBundle loads the bundle once by base name and caches it, so the
 * locale chosen at first use is kept for all later calls. get and res look up a key, and format
 * fills numbered placeholders using MessageFormat.
 */
package oracle.ide.insight;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class InsightBundle extends ListResourceBundle {

    private static ResourceBundle instance;

    /**
     * ResourceBundle.getBundle picks a locale-specific subclass, such as InsightBundle_de, when
     * one matches the default locale, and falls back to this class for any keys that subclass
     * lacks.
     */
    public static final ResourceBundle getBundle() {
        if (instance == null) {
            instance =
                    ResourceBundle.getBundle("oracle.ide.insight.InsightBundle");
        }
        return instance;
    }

    /**
     * An unknown key makes getString throw MissingResourceException.
     */
    public static String get(final String key) {
        return getBundle().getString(key);
    }

    public static String res(final String key) {
        return get(key);
    }

    /**
     * Example: POPUP_INSTRUCTION with the arguments "Tip", "Ctrl-D" and "details" gives: Tip:
     * Press "Ctrl-D" for details. MessageFormat treats single quotes as quoting, so text
     * containing apostrophes, such as the filter labels, keeps them only when read with get.
     */
    public static String format(final String key, final Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }


    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its text, and each key matches one of the constants below. The
     * PREF_TAGS rows hold comma-separated search tags.
     */
    static final Object[][] contents =
    {
    // LOCALIZE THIS
    { "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "Insight" },
    { "INSIGHT_LOADING", "Please Wait..." },
    { "INSIGHT_DOC_POPUP_BUTTON", "Show Detail Panel" },
    { "POPUP_USE_FILTER", "Filter Results:" },
    { "POPUP_USE_STARTS_WITH_FILTER", "By 'Starts With'" },
    { "POPUP_USE_CONTAINS_FILTER", "By 'Contains'"},
    { "POPUP_MSG_NO_DOC", "Element has no details." },
    { "INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "No information available" },
    { "POPUP_INSTRUCTION", "{0}: Press \"{1}\" for {2}"},
    { "POPUP_OPTIONS_BUTTON", "Options"},
    { "LABEL_INSIGHT_OPTIONS", "Code Insight"},
    { "PREF_TAGS_INSIGHT", 
     "Insight,Popup,Complete,Completion,Auto-complete,autocomplete,doc,quickdoc,javadoc,code insight" },
    { "LABEL_COMPLETION_OPTIONS", "Completion"},
    { "PREF_TAGS_COMPLETE", 
     "Insight,Complete,Completion,Auto-complete,autocomplete,tab,popup,code insight,code complete" },
    { "CATEGORY", "Code Editor"},
    
    { "MENUITEM_COMPLETION_INSIGHT", "&Completion Insight"},
    { "MENUITEM_SMART_COMPLETION_INSIGHT", "Sm&art Completion Insight"},
    { "MENUITEM_PARAMETER_INSIGHT", "&Parameter Insight"},

    };

    // LOCALIZE THIS

    public static final String INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM = "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM";

    /**
     * Each constant's value is its own name, so passing it to get reads the matching row of
     * contents.
     */
    public static final String INSIGHT_LOADING = "INSIGHT_LOADING";

    public static final String INSIGHT_DOC_POPUP_BUTTON =
        "INSIGHT_DOC_POPUP_BUTTON";

    public static final String POPUP_USE_FILTER = "POPUP_USE_FILTER";

    public static final String POPUP_USE_STARTS_WITH_FILTER =
        "POPUP_USE_STARTS_WITH_FILTER";

    public static final String POPUP_USE_CONTAINS_FILTER =
        "POPUP_USE_CONTAINS_FILTER";
    
    public static final String POPUP_MSG_NO_DOC = "POPUP_MSG_NO_DOC";

    public static final String INSIGHT_DOC_NO_INFORMATION_AVAILABLE =
        "INSIGHT_DOC_NO_INFORMATION_AVAILABLE";
    
    public final static String POPUP_INSTRUCTION = "POPUP_INSTRUCTION";
    
    public static final String POPUP_OPTIONS_BUTTON = "POPUP_OPTIONS_BUTTON";
    
    public static final String LABEL_INSIGHT_OPTIONS = 
        "LABEL_INSIGHT_OPTIONS";
    
    public static final String PREF_TAGS_INSIGHT = "PREF_TAGS_INSIGHT";
    
    public static final String LABEL_COMPLETION_OPTIONS = 
        "LABEL_COMPLETION_OPTIONS";
    
    public static final String PREF_TAGS_COMPLETE = 
        "PREF_TAGS_COMPLETE";
    
    public static final String CATEGORY = "CATEGORY";
    
    public static final String MENUITEM_COMPLETION_INSIGHT = 
        "MENUITEM_COMPLETION_INSIGHT";
    
    public static final String MENUITEM_SMART_COMPLETION_INSIGHT = 
        "MENUITEM_SMART_COMPLETION_INSIGHT";
    
    public static final String MENUITEM_PARAMETER_INSIGHT = 
        "MENUITEM_PARAMETER_INSIGHT";
    
}
