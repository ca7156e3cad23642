/* Stand-in for the IDE framework's oracle.ide.Ide (not the real class): hands out the one IDE settings object and key stroke context registry. */
package oracle.ide;

import oracle.ide.config.IdeSettings;
import oracle.ide.keyboard.KeyStrokeContextRegistry;

public final class Ide {
    private static final IdeSettings SETTINGS = new IdeSettings();
    private static final KeyStrokeContextRegistry KEY_STROKE_CONTEXTS = new KeyStrokeContextRegistry();

    private Ide() {
    }

    public static IdeSettings getSettings() {
        return SETTINGS;
    }

    public static KeyStrokeContextRegistry getKeyStrokeContextRegistry() {
        return KEY_STROKE_CONTEXTS;
    }
}
