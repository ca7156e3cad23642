/*
 * Supplies the base English texts for the insight options labels as a ListResourceBundle, together
 * with static helpers that look up this bundle and return or format a string by key. getBundle
 * resolves the bundle through ResourceBundle.getBundle for the default locale and keeps it, so a
 * German default locale yields InsightOptionsBundle_de. The static helpers read only from that
 * cached bundle. The String constants at the end are the keys of the contents table, each equal to
 * its own name.
 */
package oracle.ide.insight.options;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class InsightOptionsBundle extends ListResourceBundle 
{
    /**
     * Filled on the first getBundle call and kept for later calls, so a later change of the
     * default locale does not change which bundle these helpers read.
     */
    private static ResourceBundle instance;

    public static final ResourceBundle getBundle()
    {
	if (instance == null)
	    instance = ResourceBundle.getBundle("oracle.ide.insight.options.InsightOptionsBundle");
	return instance;
    }

    /**
     * ResourceBundle.getString throws MissingResourceException when the key is absent from the
     * resolved bundle and its parents.
     */
    public static String get(final String key)
    {
	return getBundle().getString(key);
    }
   
    // Resource string wrapper, same as get(String).
    public static String res(final String key)
    {
	return get(key);
    }

    /**
     * Fills the {n} placeholders of the looked-up text, so format(LABEL_SLIDER_SECONDS_TOOLTIP, 2)
     * yields "2 seconds" from this bundle.
     */
    public static String format(final String key, final Object ... arguments)
    {
	return MessageFormat.format(get(key), arguments);
    }

    public Object[][] getContents() 
    {
	return contents;
    }

    /**
     * Each row pairs a key with its text; locale bundles resolved with this one as parent fall
     * back to these rows for any key they lack.
     */
    static final Object[][] contents = {
	{ "LABEL_INSIGHT_FONT", "&Font Name:" },
	{ "LABEL_INSIGHT_SIZE", "Font &Size:" },
	{ "LABEL_COMPLETION_ENABLE_AUTOPOPUP", 
	  "&Enable Auto-Popup for Completion Insight" },
	{ "LABEL_COMPLETION_AUTOPOPUP_DELAY", "Popup Spee&d:" },
	{ "LABEL_PARAMETER_ENABLE_AUTOPOPUP", 
	  "Enable Auto-Popup for &Parameter Insight" },
	{ "LABEL_PARAMETER_AUTOPOPUP_DELAY", "P&opup Speed:" },
	{ "LABEL_COMPLETE_SINGLE_MATCHING", 
	      "Complete Single Matching Item Automatically:" },
	{ "LABEL_COMPLETE_INVOKE", "&When Invoking Completion Insight" },
	{ "LABEL_COMPLETE_PARTIAL", 
	  "When &Performing Partial (Tab) Completion" },
	{ "LABEL_COMPLETE_TYPED", "When &Typing" },
	{ "LABEL_FILTER_COMPLETION", 
	  "&Filter Completion List to Show Matching Items Only" },
	{ "LABEL_FILTER_EXPLAIN", 
	  "Note that filtering is disabled when there are no matches." },
	{ "LABEL_INSIGHT_FILTER_BY_CONTAINS", "Filter Results By 'Contains'" },
	{ "LABEL_SLIDER_SECONDS_TOOLTIP", "{0} seconds" },
	{ "LABEL_SLIDER_FASTER", "Faster" },
	{ "LABEL_SLIDER_SLOWER", "Slower" }
    };

    /**
     * Callers pass these to get, res or format; each value must equal a key in contents, or the
     * lookup fails.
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
