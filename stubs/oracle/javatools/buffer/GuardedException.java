/* Stand-in for the IDE framework's oracle.javatools.buffer.GuardedException (not the real class): an unchecked exception for an edit of guarded (read-only) text. */
package oracle.javatools.buffer;

public class GuardedException extends RuntimeException {
}
