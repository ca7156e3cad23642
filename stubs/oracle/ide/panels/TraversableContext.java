/* Stand-in for the IDE framework's oracle.ide.panels.TraversableContext (not the real class): gives an options panel the property storage it edits. */
package oracle.ide.panels;

import oracle.javatools.data.PropertyStorage;

public class TraversableContext {
    private final PropertyStorage storage;

    public TraversableContext(PropertyStorage storage) {
        this.storage = storage;
    }

    public PropertyStorage getPropertyStorage() {
        return storage;
    }
}
