/*
 * Gives the Japanese text for the insight popups, options pages and menu items as a fixed table of
 * key/text pairs. ResourceBundle.getBundle loads it for a Japanese locale through the _ja suffix,
 * and keys absent here resolve through a parent bundle. The constants name each key for callers.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle reads the table from getContents and builds its lookup map lazily, so this
 * class has no lookup code.
 */
public class InsightBundle_ja extends ListResourceBundle {
    /**
     * Each row is {key, text}. A null slot throws NullPointerException on loading, and a repeated
     * key keeps its last text. In the menu labels the '&' letter is placed in trailing
     * parentheses, as in (&C), instead of inside the word.
     */
    static final Object[][] contents = new Object[][]{
            {"INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "インサイト"},
            {"INSIGHT_LOADING", "お待ちください..."},
            {"INSIGHT_DOC_POPUP_BUTTON", "詳細パネルの表示"},
            {"POPUP_USE_FILTER", "フィルタ結果:"},
            {"POPUP_USE_STARTS_WITH_FILTER", "'次で始まる'による"},
            {"POPUP_USE_CONTAINS_FILTER", "'次を含む'による"},
            {"POPUP_MSG_NO_DOC", "要素に詳細がありません。"},
            {"INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "使用可能な情報なし"},
            {"POPUP_INSTRUCTION", "{0}: {2}の場合は\"{1}\"を押してください"},
            {"POPUP_OPTIONS_BUTTON", "オプション"},
            {"LABEL_INSIGHT_OPTIONS", "コード・インサイト"},
            {"PREF_TAGS_INSIGHT", "インサイト,ポップアップ,完了,補完,自動完了,自動完了,ドキュメント,クイック・ドキュメント,javadoc,コード・インサイト"},
            {"LABEL_COMPLETION_OPTIONS", "補完"},
            {"PREF_TAGS_COMPLETE", "インサイト,完了,補完,自動完了,自動完了,タブ,ポップアップ,コード・インサイト,コード完了"},
            {"CATEGORY", "コード・エディタ"},
            {"MENUITEM_COMPLETION_INSIGHT", "構文補完インサイト(&C)"},
            {"MENUITEM_SMART_COMPLETION_INSIGHT", "スマート構文補完インサイト(&A)"},
            {"MENUITEM_PARAMETER_INSIGHT", "パラメータ・インサイト(&P)"},
    };

    /**
     * Every constant's value equals its key. If a constant and its row go out of step, lookups
     * throw MissingResourceException unless a parent bundle has the key.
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
     * Here {2} appears before {1} in the text, so the placeholders must be filled by index rather
     * than by position in the string.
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
     * Returns the static table itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
