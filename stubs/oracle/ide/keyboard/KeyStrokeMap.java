/* Stand-in for the IDE framework's oracle.ide.keyboard.KeyStrokeMap (not the real class): the key strokes bound to each command id. */
package oracle.ide.keyboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KeyStrokeMap {
    private final Map<Integer, List<KeyStrokes>> bindings = new HashMap<Integer, List<KeyStrokes>>();

    /** Host side: binds the key strokes to the command (a command may have several). */
    public synchronized void put(KeyStrokes ks, int commandId) {
        bindings.computeIfAbsent(commandId, id -> new ArrayList<KeyStrokes>()).add(ks);
    }

    /** The key strokes bound to the command, in binding order, or null when none. */
    public synchronized List<KeyStrokes> getKeyStrokesFor(int commandId) {
        List<KeyStrokes> list = bindings.get(commandId);
        return list == null ? null : new ArrayList<KeyStrokes>(list);
    }
}
