/* Stand-in for the IDE framework's oracle.ide.config.IdeSettings (not the real class): holds the IDE's key stroke options. */
package oracle.ide.config;

import oracle.ide.keyboard.KeyStrokeOptions;

public class IdeSettings {
    private final KeyStrokeOptions keyStrokeOptions = new KeyStrokeOptions();

    public KeyStrokeOptions getKeyStrokeOptions() {
        return keyStrokeOptions;
    }
}
