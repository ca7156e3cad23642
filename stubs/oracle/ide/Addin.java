/* Stand-in for the IDE framework's oracle.ide.Addin (not the real class): an extension the host initializes once. */
package oracle.ide;

public interface Addin {
    void initialize();
}
