/* Stand-in for the IDE framework's oracle.javatools.data.HashStructureAdapter (not the real class): a typed view over one HashStructure. */
package oracle.javatools.data;

public abstract class HashStructureAdapter {
    protected final HashStructure _hash;

    protected HashStructureAdapter(HashStructure hash) {
        _hash = hash;
    }

    protected static HashStructure findOrCreate(PropertyStorage storage, String key) {
        return storage.getProperties().getOrCreateHashStructure(key);
    }

    public void addStructureChangeListener(StructureChangeListener l) {
        _hash.addStructureChangeListener(l);
    }

    public void removeStructureChangeListener(StructureChangeListener l) {
        _hash.removeStructureChangeListener(l);
    }

    public HashStructure getHashStructure() {
        return _hash;
    }
}
