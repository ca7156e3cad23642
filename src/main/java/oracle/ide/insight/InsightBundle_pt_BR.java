/*
 * Supplies the Brazilian Portuguese texts for the insight popups, their options pages and their
 * menu items as a ListResourceBundle. Java's ResourceBundle lookup picks this class for the pt_BR
 * locale by its class-name suffix. It then calls getContents to build its key-to-text table, and
 * it falls back to parent bundles for any key missing here. The public string constants repeat
 * each key so that callers can name keys without writing literal strings.
 */
package oracle.ide.insight;

import java.util.ListResourceBundle;

public class InsightBundle_pt_BR extends ListResourceBundle {

	/**
	 * Called by the ListResourceBundle base class when it first needs a lookup. Each inner pair
	 * holds a key and then its localized text. A key not listed here is looked up in the parent
	 * bundle, and getString throws MissingResourceException if none has it.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys are matched as exact strings, so each first element must stay equal to the constant of
	 * the same name below. Only the second element is translated.
	 */
	static final Object[][] contents = {
		// LOCALIZE THIS
		{ "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM", "Informações" },
		{ "INSIGHT_LOADING", "Aguarde..." },
		{ "INSIGHT_DOC_POPUP_BUTTON", "Mostrar Painel de Detalhe" },
		{ "POPUP_USE_FILTER", "Filtrar Resultados:" },
		{ "POPUP_USE_STARTS_WITH_FILTER", "Por 'Começa com'" },
		{ "POPUP_USE_CONTAINS_FILTER", "Por 'Contém'" },
		{ "POPUP_MSG_NO_DOC", "Elemento não tem detalhes." },
		{ "INSIGHT_DOC_NO_INFORMATION_AVAILABLE", "Não há informações disponíveis" },
		{ "POPUP_INSTRUCTION", "{0}: Pressione \"{1}\" para {2}" },
        { "POPUP_OPTIONS_BUTTON", "Opções" },
        { "LABEL_INSIGHT_OPTIONS", "Insight de Código" },
        { "PREF_TAGS_INSIGHT", "Insight,Popup,Concluído,Conclusão,"
            + "Auto-preenchimento,autopreenchimento,doc,quickdoc,javadoc,"
            + "insight de códigos" },
        { "LABEL_COMPLETION_OPTIONS", "Conclusão" },
        { "PREF_TAGS_COMPLETE", "Insight,Concluído,Conclusão,Auto-conclusão,autoconclusão,"
            + "tabulação,popup,insight de códigos,completos de códigos" },
        { "CATEGORY", "Editor de Códigos" },
        { "MENUITEM_COMPLETION_INSIGHT", "Insight de &Conclusão" },
        { "MENUITEM_SMART_COMPLETION_INSIGHT", "Insight de Conclusão &Inteligente" },
        { "MENUITEM_PARAMETER_INSIGHT", "Insight de &Parâmetro" },
	};

	/**
	 * Each constant's value equals its own name and a key in contents, so code can pass it to
	 * getString on this bundle for any locale.
	 */
	public final static String INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM = "INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM";
	public final static String INSIGHT_LOADING = "INSIGHT_LOADING";
	public final static String INSIGHT_DOC_POPUP_BUTTON = "INSIGHT_DOC_POPUP_BUTTON";
	public final static String POPUP_USE_FILTER = "POPUP_USE_FILTER";
	public final static String POPUP_USE_STARTS_WITH_FILTER = "POPUP_USE_STARTS_WITH_FILTER";
	public final static String POPUP_USE_CONTAINS_FILTER = "POPUP_USE_CONTAINS_FILTER";
	public final static String POPUP_MSG_NO_DOC = "POPUP_MSG_NO_DOC";
	public final static String INSIGHT_DOC_NO_INFORMATION_AVAILABLE = "INSIGHT_DOC_NO_INFORMATION_AVAILABLE";
	/**
	 * The text for this key holds the numbered placeholders {0}, {1} and {2}. A translation may
	 * reorder them, but if it drops one, that argument is not shown.
	 */
	public final static String POPUP_INSTRUCTION = "POPUP_INSTRUCTION";
	public final static String POPUP_OPTIONS_BUTTON = "POPUP_OPTIONS_BUTTON";
	public final static String LABEL_INSIGHT_OPTIONS = "LABEL_INSIGHT_OPTIONS";
	/**
	 * The value is a single string joined with + at compile time. Splitting it on commas gives
	 * entries such as "Insight" and "Popup".
	 */
	public final static String PREF_TAGS_INSIGHT = "PREF_TAGS_INSIGHT";
	public final static String LABEL_COMPLETION_OPTIONS = "LABEL_COMPLETION_OPTIONS";
	public final static String PREF_TAGS_COMPLETE = "PREF_TAGS_COMPLETE";
	public final static String CATEGORY = "CATEGORY";
	/**
	 * In menu labels, the & sits directly before a letter of the Portuguese word, as before C in
	 * "Conclusão".
	 */
	public final static String MENUITEM_COMPLETION_INSIGHT = "MENUITEM_COMPLETION_INSIGHT";
	public final static String MENUITEM_SMART_COMPLETION_INSIGHT = "MENUITEM_SMART_COMPLETION_INSIGHT";
	public final static String MENUITEM_PARAMETER_INSIGHT = "MENUITEM_PARAMETER_INSIGHT";
}
