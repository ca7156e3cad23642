/*
 * Supplies the Traditional Chinese (Taiwan) strings for insight popups, completion option pages
 * and insight menu items. ResourceBundle lookups read the key and value rows through getContents,
 * and the public constants give callers each key name.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

/**
 * Selected by the standard ResourceBundle naming rule for the zh_TW locale; lookups of keys absent
 * here fall back to the parent bundle chain.
 */
public class InsightBundle_zh_TW extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy.
		return contents;
	}

	/**
	 * Each row is a key and its text; a key must match its constant below exactly. The
	 * POPUP_INSTRUCTION value keeps the placeholders {0}, {1} and {2} for message formatting, and
	 * the PREF_TAGS values are comma-separated lists joined by concatenation, so each join needs
	 * its comma.
	 */
	static final Object[][] contents = {
		// LOCALIZE THIS
		{ "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "Insight" },
		{ "INSIGHT_LOADING", "請稍候..." },
		{ "INSIGHT_DOC_POPUP_BUTTON", "顯示詳細資訊面板" },
		{ "POPUP_USE_FILTER", "篩選結果:" },
		{ "POPUP_USE_STARTS_WITH_FILTER", "依「開頭為」" },
		{ "POPUP_USE_CONTAINS_FILTER", "依「包含」" },
		{ "POPUP_MSG_NO_DOC", "元素沒有詳細資訊." },
		{ "INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "沒有資訊" },
		{ "POPUP_INSTRUCTION", "{0}: 按 \"{1}\" 以開啟 {2}" },
        { "POPUP_OPTIONS_BUTTON", "選項" },
        { "LABEL_INSIGHT_OPTIONS", "Code Insight" },
        { "PREF_TAGS_INSIGHT", "Insight,Popup,Complete,Completion,"
            + "Auto-complete,autocomplete,doc,quickdoc,javadoc,"
            + "code insight" },
        { "LABEL_COMPLETION_OPTIONS", "完成" },
        { "PREF_TAGS_COMPLETE", "Insight,Complete,Completion,Auto-complete,autocomplete,"
            + "tab,popup,code insight,code complete" },
        { "CATEGORY", "程式碼編輯器" },
        { "MENUITEM_COMPLETION_INSIGHT", "Completion Insight(&C)" },
        { "MENUITEM_SMART_COMPLETION_INSIGHT", "Smart Completion Insight(&A)" },
        { "MENUITEM_PARAMETER_INSIGHT", "Parameter Insight(&P)" },
	};

	/**
	 * Every constant equals its own key, so renaming a key means changing both the row above and
	 * the constant.
	 */
	public final static String INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM = "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM";
	public final static String INSIGHT_LOADING = "INSIGHT_LOADING";
	public final static String INSIGHT_DOC_POPUP_BUTTON = "INSIGHT_DOC_POPUP_BUTTON";
	public final static String POPUP_USE_FILTER = "POPUP_USE_FILTER";
	public final static String POPUP_USE_STARTS_WITH_FILTER = "POPUP_USE_STARTS_WITH_FILTER";
	public final static String POPUP_USE_CONTAINS_FILTER = "POPUP_USE_CONTAINS_FILTER";
	public final static String POPUP_MSG_NO_DOC = "POPUP_MSG_NO_DOC";
	public final static String INSIGHT_DOC_NO_INFORMATION_AVAILABLE = "INSIGHT_DOC_NO_INFORMATION_AVAILABLE";
	public final static String POPUP_INSTRUCTION = "POPUP_INSTRUCTION";
	public final static String POPUP_OPTIONS_BUTTON = "POPUP_OPTIONS_BUTTON";
	public final static String LABEL_INSIGHT_OPTIONS = "LABEL_INSIGHT_OPTIONS";
	public final static String PREF_TAGS_INSIGHT = "PREF_TAGS_INSIGHT";
	public final static String LABEL_COMPLETION_OPTIONS = "LABEL_COMPLETION_OPTIONS";
	public final static String PREF_TAGS_COMPLETE = "PREF_TAGS_COMPLETE";
	public final static String CATEGORY = "CATEGORY";
	public final static String MENUITEM_COMPLETION_INSIGHT = "MENUITEM_COMPLETION_INSIGHT";
	public final static String MENUITEM_SMART_COMPLETION_INSIGHT = "MENUITEM_SMART_COMPLETION_INSIGHT";
	public final static String MENUITEM_PARAMETER_INSIGHT = "MENUITEM_PARAMETER_INSIGHT";
}
