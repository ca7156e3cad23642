/* Stand-in for the IDE framework's oracle.javatools.editor.EditorProperties (not the real class): one shared in-memory set of named editor settings. */
package oracle.javatools.editor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EditorProperties {
    private static final EditorProperties PROPERTIES = new EditorProperties();

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static EditorProperties getProperties() {
        return PROPERTIES;
    }

    public void putBooleanProperty(String key, boolean value) {
        values.put(key, value);
    }

    public void putIntegerProperty(String key, int value) {
        values.put(key, value);
    }

    /** False when not set. */
    public boolean getBooleanProperty(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    /** 0 when not set. */
    public int getIntegerProperty(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
