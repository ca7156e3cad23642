/* Stand-in for the IDE framework's oracle.ide.keyboard.KeyUtil (not the real class): turns a command's key binding into text such as "Ctrl+Space". */
package oracle.ide.keyboard;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.KeyStroke;

public final class KeyUtil {
    private KeyUtil() {
    }

    /** The command's first binding as text (strokes separated by a space), or "" when it has none. */
    public static String getAcceleratorTooltip(KeyStrokeMap map, int commandId) {
        List<KeyStrokes> list = map == null ? null : map.getKeyStrokesFor(commandId);
        if (list == null || list.isEmpty()) {
            return "";
        }
        KeyStrokes keyStrokes = list.get(0);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < keyStrokes.getLength(); i++) {
            KeyStroke stroke = keyStrokes.getKeyStroke(i);
            String modifiers = InputEvent.getModifiersExText(stroke.getModifiers());
            if (i > 0) {
                text.append(' ');
            }
            if (!modifiers.isEmpty()) {
                text.append(modifiers).append('+');
            }
            text.append(KeyEvent.getKeyText(stroke.getKeyCode()));
        }
        return text.toString();
    }
}
