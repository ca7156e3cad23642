/* Stand-in for the IDE framework's oracle.javatools.buffer.ExpiredTextBufferException (not the real class): an unchecked exception for a text buffer that is no longer valid. */
package oracle.javatools.buffer;

public class ExpiredTextBufferException extends RuntimeException {
}
