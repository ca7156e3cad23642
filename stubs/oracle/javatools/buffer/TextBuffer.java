/* Stand-in for the IDE framework's oracle.javatools.buffer.TextBuffer (not the real class): the text of a document, here only its change id. */
package oracle.javatools.buffer;

public interface TextBuffer {
    /** A number that changes on every edit of the document. */
    int getChangeId();
}
