/*
 * Gives the German texts for the same keys as InsightOptionsBundle. ResourceBundle.getBundle picks
 * this class for a German locale and sets the base bundle as its parent even though it extends
 * ListResourceBundle directly. Any key missing here would be looked up in the base bundle. Special
 * letters are written as Unicode escapes, so the source stays ASCII.
 */
package oracle.ide.insight.options;

import java.util.ListResourceBundle;

public class InsightOptionsBundle_de extends ListResourceBundle 
{
    /**
     * ResourceBundle.getBundle creates the bundle reflectively, which needs this public
     * no-argument constructor.
     */
    public InsightOptionsBundle_de()
    {
    }

    public Object[][] getContents() 
    {
	return contents;
    }

    /**
     * The {0} in the seconds tooltip must stay, since format fills that placeholder with the
     * slider value.
     */
    static final Object[][] contents = {
	{ "LABEL_INSIGHT_FONT", "Schriftart&name:" },
	{ "LABEL_INSIGHT_SIZE", "&Schriftgrad:" },
	{ "LABEL_COMPLETION_ENABLE_AUTOPOPUP", 
	  "&Auto-Popup f\u00fcr Completion Insight aktivieren" },
	{ "LABEL_COMPLETION_AUTOPOPUP_DELAY", "Popup-&Geschwindigkeit:" },
	{ "LABEL_PARAMETER_ENABLE_AUTOPOPUP", 
	  "Auto-Popup f\u00fcr &Parameter Insight aktivieren" },
	{ "LABEL_PARAMETER_AUTOPOPUP_DELAY", "P&opup-Geschwindigkeit:" },
	{ "LABEL_COMPLETE_SINGLE_MATCHING", 
	      "Wenn nur eine \u00dcbereinstimmung, automatisch vervollst\u00e4ndigen:" },
	{ "LABEL_COMPLETE_INVOKE", "&Beim Starten von Completion Insight" },
	{ "LABEL_COMPLETE_PARTIAL", 
	  "&Beim partialComplete (Tab)" },
	{ "LABEL_COMPLETE_TYPED", "&W\u00e4hrend der Eingabe" },
	{ "LABEL_FILTER_COMPLETION", 
	  "Vervollst\u00e4ndigungsliste &filtern (nur passende Elemente anzeigen)" },
	{ "LABEL_FILTER_EXPLAIN", 
	  "Wenn keine \u00dcbereinstimmungen gefunden werden, wird der Filter entfernt." },
	{ "LABEL_INSIGHT_FILTER_BY_CONTAINS", "Ergebnisse filtern nach \"Enth\u00e4lt\"" },
	{ "LABEL_SLIDER_SECONDS_TOOLTIP", "{0} Sekunden" },
	{ "LABEL_SLIDER_FASTER", "Schneller" },
	{ "LABEL_SLIDER_SLOWER", "Langsamer" }
    };

    /**
     * These repeat the base class's key constants with the same values.
     */
    public static final String LABEL_INSIGHT_FONT = "LABEL_INSIGHT_FONT";
    public static final String LABEL_INSIGHT_SIZE = "LABEL_INSIGHT_SIZE";
    public static final String LABEL_COMPLETION_ENABLE_AUTOPOPUP = "LABEL_COMPLETION_ENABLE_AUTOPOPUP";
    public static final String LABEL_COMPLETION_AUTOPOPUP_DELAY = "LABEL_COMPLETION_AUTOPOPUP_DELAY";
    public static final String LABEL_PARAMETER_ENABLE_AUTOPOPUP = "LABEL_PARAMETER_ENABLE_AUTOPOPUP";
    public static final String LABEL_PARAMETER_AUTOPOPUP_DELAY = "LABEL_PARAMETER_AUTOPOPUP_DELAY";

    public static final String LABEL_COMPLETE_SINGLE_MATCHING = "LABEL_COMPLETE_SINGLE_MATCHING";
    public static final String LABEL_COMPLETE_INVOKE = "LABEL_COMPLETE_INVOKE";
    public static final String LABEL_COMPLETE_PARTIAL = "LABEL_COMPLETE_PARTIAL";
    public static final String LABEL_COMPLETE_TYPED = "LABEL_COMPLETE_TYPED";
    public static final String LABEL_FILTER_COMPLETION = "LABEL_FILTER_COMPLETION";
    public static final String LABEL_FILTER_EXPLAIN = "LABEL_FILTER_EXPLAIN";
    public static final String LABEL_INSIGHT_FILTER_BY_CONTAINS = "LABEL_INSIGHT_FILTER_BY_CONTAINS";
    public static final String LABEL_SLIDER_SECONDS_TOOLTIP = "LABEL_SLIDER_SECONDS_TOOLTIP";
    public static final String LABEL_SLIDER_FASTER = "LABEL_SLIDER_FASTER";
    public static final String LABEL_SLIDER_SLOWER = "LABEL_SLIDER_SLOWER";
}
