/* Stand-in for the IDE framework's oracle.ide.ExtensionRegistry (not the real class): keeps the hooks the host registers, by element name. */
package oracle.ide;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.ide.extension.ElementName;

import oracle.ide.extension.HashStructureHook;

public final class ExtensionRegistry {
    private static final ExtensionRegistry INSTANCE = new ExtensionRegistry();
    private final Map<ElementName, HashStructureHook> hooks = new ConcurrentHashMap<ElementName, HashStructureHook>();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getExtensionRegistry() {
        return INSTANCE;
    }

    /** Host side: makes the hook available under its element name. */
    public void registerHook(ElementName name, HashStructureHook hook) {
        hooks.put(name, hook);
    }

    /** The hook registered under that name, or null. */
    public HashStructureHook getHook(ElementName name) {
        return hooks.get(name);
    }

    public Logger getLogger() {
        return Logger.getLogger("IDE");
    }
}
