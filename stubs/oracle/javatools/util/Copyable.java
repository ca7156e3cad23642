/* Stand-in for the IDE framework's oracle.javatools.util.Copyable (not the real class): a marker here, nothing calls its members. */
package oracle.javatools.util;

public interface Copyable {
}
