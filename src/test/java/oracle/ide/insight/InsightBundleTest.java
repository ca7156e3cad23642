/*
 * Checks the translated resource bundles of insight and of its options. One test loads them with
 * German as the default locale and compares known German and English strings. The other checks
 * that each listed locale has a bundle of its own. tearDown restores the default locale and clears
 * the bundle cache so that later tests do not see bundles cached under a changed locale.
 */
package oracle.ide.insight;

import static org.junit.Assert.*;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.After;
import org.junit.Test;

public class InsightBundleTest {
    private static final String INSIGHT = "oracle.ide.insight.InsightBundle";
    private static final String OPTIONS = "oracle.ide.insight.options.InsightOptionsBundle";
    private static final Locale[] LOCALES = {Locale.GERMAN, Locale.FRENCH, Locale.ITALIAN, Locale.forLanguageTag("es"),
        Locale.JAPANESE, Locale.KOREAN, Locale.forLanguageTag("pt-BR"), Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE};
    private final Locale saved = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(saved);
        ResourceBundle.clearCache();
    }

    @Test
    public void defaultLocaleGermanGivesGermanStringsAndEnglishFallsBackToBase() {
        Locale.setDefault(Locale.GERMAN);
        // Clearing the cache makes the lookup honour the new default instead of reusing bundles
        // loaded earlier.
        ResourceBundle.clearCache();
        ResourceBundle insight = ResourceBundle.getBundle(INSIGHT);
        ResourceBundle options = ResourceBundle.getBundle(OPTIONS);
        assertEquals("Bitte warten...", insight.getString(InsightBundle.INSIGHT_LOADING));
        assertEquals("Ergebnisse filtern:", insight.getString(InsightBundle.POPUP_USE_FILTER));
        assertEquals("Schneller", options.getString("LABEL_SLIDER_FASTER"));
        assertEquals("{0} Sekunden", options.getString("LABEL_SLIDER_SECONDS_TOOLTIP"));

        // An explicit English lookup must not end up at the German default: the bundle's locale
        // must be English and its strings English.
        ResourceBundle insightEn = ResourceBundle.getBundle(INSIGHT, Locale.ENGLISH);
        ResourceBundle optionsEn = ResourceBundle.getBundle(OPTIONS, Locale.ENGLISH);
        assertEquals(Locale.ENGLISH, insightEn.getLocale());
        assertEquals("Please Wait...", insightEn.getString(InsightBundle.INSIGHT_LOADING));
        assertEquals(Locale.ENGLISH, optionsEn.getLocale());
        assertEquals("Faster", optionsEn.getString("LABEL_SLIDER_FASTER"));
    }

    @Test
    public void everyLanguageHasBothBundles() {
        for (Locale locale : LOCALES) {
            Locale.setDefault(locale);
            // The bundle's locale equals the requested one only when a file exists for exactly
            // that locale, not a fallback.
            assertEquals(locale, ResourceBundle.getBundle(INSIGHT).getLocale());
            assertEquals(locale, ResourceBundle.getBundle(OPTIONS).getLocale());
        }
    }
}
