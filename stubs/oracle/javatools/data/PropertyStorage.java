/* Stand-in for the IDE framework's oracle.javatools.data.PropertyStorage (not the real class): something that holds a HashStructure of settings. */
package oracle.javatools.data;

public interface PropertyStorage {
    HashStructure getProperties();
}
