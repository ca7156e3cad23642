/* Stand-in for the IDE framework's oracle.javatools.data.StructureChangeListener (not the real class): hears value changes of a HashStructure. */
package oracle.javatools.data;

public abstract class StructureChangeListener {
    public abstract void structureValuesChanged(StructureChangeEvent e);
}
