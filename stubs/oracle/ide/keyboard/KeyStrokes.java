/* Stand-in for the IDE framework's oracle.ide.keyboard.KeyStrokes (not the real class): a sequence of key strokes bound to one command. */
package oracle.ide.keyboard;

import javax.swing.KeyStroke;

public final class KeyStrokes {
    private final KeyStroke[] strokes;

    public KeyStrokes(KeyStroke... strokes) {
        this.strokes = strokes.clone();
    }

    public int getLength() {
        return strokes.length;
    }

    public KeyStroke getKeyStroke(int index) {
        return strokes[index];
    }
}
