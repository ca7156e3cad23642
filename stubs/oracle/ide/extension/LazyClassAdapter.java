/* Stand-in for the IDE framework's oracle.ide.extension.LazyClassAdapter (not the real class): turns a class name in a hook element into a MetaClass. */
package oracle.ide.extension;

import javax.ide.util.MetaClass;

import oracle.javatools.data.HashStructure;

public final class LazyClassAdapter {
    private final HashStructure hs;

    private LazyClassAdapter(HashStructure hs) {
        this.hs = hs;
    }

    public static LazyClassAdapter getInstance(HashStructure hs) {
        return new LazyClassAdapter(hs);
    }

    /** A MetaClass for the class named by the key's value, loaded by the context class loader (or this class's). */
    public MetaClass getMetaClass(String key) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = LazyClassAdapter.class.getClassLoader();
        }
        return new MetaClass(loader, hs.getString(key));
    }
}
