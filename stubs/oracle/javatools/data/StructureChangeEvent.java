/* Stand-in for the IDE framework's oracle.javatools.data.StructureChangeEvent (not the real class): says which HashStructure changed. */
package oracle.javatools.data;

import java.util.EventObject;

public class StructureChangeEvent extends EventObject {
    public StructureChangeEvent(HashStructure source) {
        super(source);
    }
}
