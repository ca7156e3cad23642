/*
 * Supplies the Simplified Chinese texts for the same insight keys as a ListResourceBundle, which
 * ResourceBundle selects for the zh_CN locale by its class-name suffix. getContents hands the
 * key-to-text array to the base class, which builds its lookup table from it. The public constants
 * repeat each key as a string with the same value.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

public class InsightBundle_zh_CN extends ListResourceBundle {

	/**
	 * Returns the shared static array. A key not listed here is looked up in the parent bundle
	 * before getString fails with MissingResourceException.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * The first element of each pair must stay identical to its constant below. The {0}, {1} and
	 * {2} placeholders in POPUP_INSTRUCTION and the commas between PREF_TAGS entries are kept as
	 * they are in the Portuguese bundle.
	 */
	static final Object[][] contents = {
		// LOCALIZE THIS
		{ "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "设置" },
		{ "INSIGHT_LOADING", "请稍候..." },
		{ "INSIGHT_DOC_POPUP_BUTTON", "显示详细信息面板" },
		{ "POPUP_USE_FILTER", "过滤结果:" },
		{ "POPUP_USE_STARTS_WITH_FILTER", "按 '开头为'" },
		{ "POPUP_USE_CONTAINS_FILTER", "按 '包含'" },
		{ "POPUP_MSG_NO_DOC", "元素没有详细信息。" },
		{ "INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "没有可用信息" },
		{ "POPUP_INSTRUCTION", "{0}: 按 \"{1}\" 以显示 {2}" },
        { "POPUP_OPTIONS_BUTTON", "选项" },
        { "LABEL_INSIGHT_OPTIONS", "代码设置" },
        { "PREF_TAGS_INSIGHT", "设置,弹出,完成,已完成,自动完成,自行完成,文档,quickdoc,javadoc,"
            + "代码设置" },
        { "LABEL_COMPLETION_OPTIONS", "完成" },
        { "PREF_TAGS_COMPLETE", "设置,完成,已完成,自动完成,自行完成,"
            + "选项卡,弹出,代码设置,代码完成" },
        { "CATEGORY", "代码编辑器" },
        { "MENUITEM_COMPLETION_INSIGHT", "完成设置(&C)" },
        { "MENUITEM_SMART_COMPLETION_INSIGHT", "智能完成设置(&A)" },
        { "MENUITEM_PARAMETER_INSIGHT", "参数设置(&P)" },
	};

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
	/**
	 * Chinese menu labels have no Latin letter to mark, so the & goes before a letter added in
	 * parentheses, as in (&C) for the completion item.
	 */
	public final static String MENUITEM_COMPLETION_INSIGHT = "MENUITEM_COMPLETION_INSIGHT";
	public final static String MENUITEM_SMART_COMPLETION_INSIGHT = "MENUITEM_SMART_COMPLETION_INSIGHT";
	public final static String MENUITEM_PARAMETER_INSIGHT = "MENUITEM_PARAMETER_INSIGHT";
}
