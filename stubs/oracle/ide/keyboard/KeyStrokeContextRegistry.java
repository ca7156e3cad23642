/* Stand-in for the IDE framework's oracle.ide.keyboard.KeyStrokeContextRegistry (not the real class): the key stroke contexts the host adds, by name. */
package oracle.ide.keyboard;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyStrokeContextRegistry {
    private final Map<String, KeyStrokeContext> contexts = new ConcurrentHashMap<String, KeyStrokeContext>();

    /** Host side. */
    public void addContext(KeyStrokeContext context) {
        contexts.put(context.getName(), context);
    }

    /** The context of that name, or null. */
    public KeyStrokeContext getContext(String name) {
        return contexts.get(name);
    }
}
