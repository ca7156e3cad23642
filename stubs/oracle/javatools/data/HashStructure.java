/* Stand-in for the IDE framework's oracle.javatools.data.HashStructure (not the real class): an in-memory tree of values by key that tells its listeners when a put changes a value. */
package oracle.javatools.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class HashStructure {
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final List<StructureChangeListener> listeners = new CopyOnWriteArrayList<>();

    private HashStructure() {
    }

    public static HashStructure newInstance() {
        return new HashStructure();
    }

    /** The keys of the values, in the order they were first put. */
    public Set<String> keySet() {
        return values.keySet();
    }

    public Object get(String key) {
        return values.get(key);
    }

    /** Stores the value; when it differs from the old one, the listeners hear it. */
    public void put(String key, Object value) {
        Object old = values.put(key, value);
        if (!Objects.equals(old, value)) {
            StructureChangeEvent e = new StructureChangeEvent(this);
            for (StructureChangeListener l : listeners) {
                l.structureValuesChanged(e);
            }
        }
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : v.toString();
    }

    public String getString(String key, String def) {
        String s = getString(key);
        return s == null ? def : s;
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = values.get(key);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        return v instanceof String ? Boolean.parseBoolean(((String) v).trim()) : def;
    }

    public void putBoolean(String key, boolean value) {
        put(key, Boolean.valueOf(value));
    }

    /** Reads a Number, or a String such as an XML attribute "50"; def when absent or not a number. */
    public int getInt(String key, int def) {
        Object v = values.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof String) {
            try {
                return Integer.parseInt(((String) v).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return def;
    }

    public void putInt(String key, int value) {
        put(key, Integer.valueOf(value));
    }

    public HashStructure getHashStructure(String key) {
        Object v = values.get(key);
        return v instanceof HashStructure ? (HashStructure) v : null;
    }

    public HashStructure getOrCreateHashStructure(String key) {
        HashStructure hs = getHashStructure(key);
        if (hs == null) {
            hs = new HashStructure();
            values.put(key, hs);
        }
        return hs;
    }

    public List getAsList(String key) {
        Object v = values.get(key);
        return v instanceof List ? (List) v : null;
    }

    /** The list kept under key (created when absent); changes to it are changes to this structure. */
    public List getOrCreateList(String key) {
        List list = getAsList(key);
        if (list == null) {
            list = new ArrayList();
            values.put(key, list);
        }
        return list;
    }

    public void addStructureChangeListener(StructureChangeListener l) {
        listeners.add(l);
    }

    public void removeStructureChangeListener(StructureChangeListener l) {
        listeners.remove(l);
    }
}
