/*
 * Holds the code-insight popup settings in a HashStructure and exposes each one as a typed getter
 * and setter that reads or writes a fixed property key. getInstance wraps the structure that
 * findOrCreate returns for KEY_SETTINGS inside a PropertyStorage, so writes go into that stored
 * structure. The public constructor instead backs a structure of its own from
 * HashStructure.newInstance(). Every getter supplies a default for an absent key, and both delay
 * setters clamp their input to the range 100 to 3000.
 */
package oracle.ide.insight.options;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.Copyable;

/**
 * Keeps no fields of its own: every accessor goes straight to the inherited _hash, so nothing is
 * cached in this object.
 */
public final class InsightOptions extends HashStructureAdapter
    implements Copyable
{
    public InsightOptions()
    {
        this(HashStructure.newInstance());
    }

    /**
     * Private, so outside callers reach a stored structure only through getInstance.
     */
    private InsightOptions(HashStructure hash)
    {
        super(hash);
    }

    /**
     * Each call builds a new wrapper object, but all wrappers over the same found structure read
     * and write the same keys.
     */
    public static InsightOptions getInstance(PropertyStorage prefs)
    {
        return new InsightOptions(findOrCreate(prefs, KEY_SETTINGS));
    }

    public boolean isCompletePopupEnabled()
    {
        return _hash.getBoolean(COMPLETION_ENABLE_POPUP, true);
    }

    public void setCompletePopupEnabled(boolean completionEnablePopup)
    {
        _hash.putBoolean(COMPLETION_ENABLE_POPUP, completionEnablePopup);
    }

    /**
     * The getter does not clamp, so a value put into the structure by other code comes back as is;
     * the default 300 lies inside the setter's range.
     */
    public int getCompletionPopupDelay()
    {
        return _hash.getInt(COMPLETION_POPUP_DELAY, 300);
    }

    /**
     * Clamps before storing: 50 is stored as 100, 5000 as 3000, and 500 is kept unchanged.
     */
    public void setCompletionPopupDelay(int completionPopupDelay)
    {
        _hash.putInt(COMPLETION_POPUP_DELAY,
                     Math.min(Math.max(completionPopupDelay, MINIMUM_DELAY),
                              MAXIMUM_DELAY));
    }

    public boolean isParamaterPopupEnabled()
    {
        return _hash.getBoolean(PARAMETER_ENABLE_POPUP, true);
    }

    public void setParamaterPopupEnabled(boolean parameterEnablePopup)
    {
        _hash.putBoolean(PARAMETER_ENABLE_POPUP, parameterEnablePopup);
    }

    public int getParameterPopupDelay()
    {
        return _hash.getInt(PARAMETER_POPUP_DELAY, 300);
    }

    /**
     * Uses the same clamp as the completion delay, so 20 becomes 100 and 9999 becomes 3000.
     */
    public void setParameterPopupDelay(int parameterPopupDelay)
    {
        _hash.putInt(PARAMETER_POPUP_DELAY,
                     Math.min(Math.max(parameterPopupDelay, MINIMUM_DELAY),
                              MAXIMUM_DELAY));
    }

    public boolean isCompleteSingleInitial()
    {
        return _hash.getBoolean(INVOKE_COMPLETE_MATCH, true);
    }

    public void setCompleteSingleInitial(boolean invokeCompleteMatch)
    {
        _hash.putBoolean(INVOKE_COMPLETE_MATCH, invokeCompleteMatch);
    }

    public boolean isCompleteSinglePartial()
    {
        return _hash.getBoolean(PARTIAL_COMPLETE_MATCH, true);
    }

    public void setCompleteSinglePartial(boolean partialCompleteMatch)
    {
        _hash.putBoolean(PARTIAL_COMPLETE_MATCH, partialCompleteMatch);
    }

    /**
     * The only flag here whose default is false, so completion while typing stays off until it is
     * set.
     */
    public boolean isCompleteSingleTyping()
    {
        return _hash.getBoolean(TYPED_COMPLETE_MATCH, false);
    }

    public void setCompleteSingleTyping(boolean typedCompleteMatch)
    {
        _hash.putBoolean(TYPED_COMPLETE_MATCH, typedCompleteMatch);
    }

    public boolean isCompleteSingleNewData()
    {
        return _hash.getBoolean(NEW_DATA_COMPLETE_MATCH, true);
    }

    public void setCompleteSingleNewData(boolean newDataCompleteMatch)
    {
        _hash.putBoolean(NEW_DATA_COMPLETE_MATCH, newDataCompleteMatch);
    }

    public boolean isCompleteFiltered()
    {
        return _hash.getBoolean(FILTER_COMPLETION, true);
    }

    public void setCompleteFiltered(boolean filterCompletion)
    {
        _hash.putBoolean(FILTER_COMPLETION, filterCompletion);
    }

    public boolean isFilterByContains()
    {
        return _hash.getBoolean(FILTER_BY_CONTAINS, true);
    }

    public void setFilterByContains(boolean filterByContains)
    {
        _hash.putBoolean(FILTER_BY_CONTAINS, filterByContains);
    }

    /**
     * Public key under which getInstance looks up this settings structure in a PropertyStorage.
     */
    public static final String KEY_SETTINGS = "InsightOptions";

    /**
     * These strings are the stored property names; renaming one makes the getters fall back to
     * their defaults and ignore values saved under the old name.
     */
    private static final String COMPLETION_ENABLE_POPUP = 
        "completionEnablePopup";

    /**
     * Inclusive bounds applied by both delay setters.
     */
    private static final int MINIMUM_DELAY = 100;
    private static final int MAXIMUM_DELAY = 3000;

    private static final String COMPLETION_POPUP_DELAY = 
        "completionPopupDelay";
    private static final String PARAMETER_ENABLE_POPUP = 
        "parameterEnablePopup";
    private static final String PARAMETER_POPUP_DELAY = 
        "parameterPopupDelay";

    private static final String INVOKE_COMPLETE_MATCH =
	"invokeCompleteMatch";

    private static final String PARTIAL_COMPLETE_MATCH =
	"partialCompleteMatch";

    private static final String TYPED_COMPLETE_MATCH =
	"typedCompleteMatch";
    private static final String NEW_DATA_COMPLETE_MATCH =
	"newDataCompleteMatch";
    private static final String FILTER_COMPLETION =
	"filterCompletion";    
    private static final String FILTER_BY_CONTAINS = "filterByContains";
}
