/* Stand-in for the IDE framework's oracle.javatools.ui.AttributedStringBuilder (not the real class): helpers for AttributedString. */
package oracle.javatools.ui;

import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.CharacterIterator;

public class AttributedStringBuilder {
    public static final AttributedString EMPTY_ATTRIBUTED_STRING = new AttributedString("");

    /** The characters of s, without attributes. */
    public static String toString(AttributedString s) {
        StringBuilder sb = new StringBuilder();
        AttributedCharacterIterator it = s.getIterator();
        for (char c = it.first(); c != CharacterIterator.DONE; c = it.next()) {
            sb.append(c);
        }
        return sb.toString();
    }
}
