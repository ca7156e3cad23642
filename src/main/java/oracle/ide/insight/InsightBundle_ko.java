/*
 * Gives the Korean text for the insight popups, options pages and menu items as a fixed table of
 * key/text pairs. ResourceBundle.getBundle uses it for a Korean locale via the _ko suffix, and
 * keys not present here come from a parent bundle. The constants name each key for callers.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

/**
 * The ListResourceBundle superclass builds its map from getContents on first lookup; this class
 * only supplies the data.
 */
public class InsightBundle_ko extends ListResourceBundle {
    /**
     * Rows are {key, text}. A null in a row causes NullPointerException when the table is loaded,
     * and a duplicate key keeps only the later text. Menu labels put their '&' letter in trailing
     * parentheses, for example (&P).
     */
    static final Object[][] contents = new Object[][]{
            {"INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "인사이트"},
            {"INSIGHT_LOADING", "잠시 기다려 주십시오..."},
            {"INSIGHT_DOC_POPUP_BUTTON", "세부정보 패널 표시"},
            {"POPUP_USE_FILTER", "결과 필터링:"},
            {"POPUP_USE_STARTS_WITH_FILTER", "'다음으로 시작' 사용"},
            {"POPUP_USE_CONTAINS_FILTER", "'다음을 포함' 사용"},
            {"POPUP_MSG_NO_DOC", "요소에 세부정보가 없습니다."},
            {"INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "사용 가능한 정보가 없습니다."},
            {"POPUP_INSTRUCTION", "{0}: {2}에 대한 \"{1}\"을(를) 누르십시오."},
            {"POPUP_OPTIONS_BUTTON", "옵션"},
            {"LABEL_INSIGHT_OPTIONS", "코드 인사이트"},
            {"PREF_TAGS_INSIGHT", "인사이트,팝업,완성하기,완성,자동-완성,자동 완성,doc,quickdoc,javadoc,코드 인사이트"},
            {"LABEL_COMPLETION_OPTIONS", "완성"},
            {"PREF_TAGS_COMPLETE", "인사이트,완성하기,완성,자동-완성,자동 완성,탭,팝업,코드 인사이트,코드 완성"},
            {"CATEGORY", "코드 편집기"},
            {"MENUITEM_COMPLETION_INSIGHT", "완성 인사이트(&C)"},
            {"MENUITEM_SMART_COMPLETION_INSIGHT", "스마트 완성 인사이트(&A)"},
            {"MENUITEM_PARAMETER_INSIGHT", "매개변수 인사이트(&P)"},
    };

    /**
     * Each constant's value is its exact key string. Renaming one alone makes lookups by it throw
     * MissingResourceException unless a parent bundle provides the key.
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
     * As in the Japanese bundle, {2} comes before {1} in this text; values are placed by index,
     * not by order of appearance.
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
     * Returns the shared static table directly, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
