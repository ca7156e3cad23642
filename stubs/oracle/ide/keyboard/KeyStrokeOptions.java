/* Stand-in for the IDE framework's oracle.ide.keyboard.KeyStrokeOptions (not the real class): one key map per key stroke context. */
package oracle.ide.keyboard;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyStrokeOptions {
    private final Map<KeyStrokeContext, KeyStrokeMap> maps = new ConcurrentHashMap<KeyStrokeContext, KeyStrokeMap>();

    /** The context's key map, created empty on first ask. */
    public KeyStrokeMap getLocalKeyMap(KeyStrokeContext context) {
        return maps.computeIfAbsent(context, c -> new KeyStrokeMap());
    }
}
