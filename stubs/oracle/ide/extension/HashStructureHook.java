/* Stand-in for the IDE framework's oracle.ide.extension.HashStructureHook (not the real class): merges the hook elements of all extensions and tells listeners about them. */
package oracle.ide.extension;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.javatools.data.HashStructure;

public class HashStructureHook {
    private final List<HashStructureHookListener> listeners = new CopyOnWriteArrayList<HashStructureHookListener>();
    private HashStructure combined;

    /** The listener at once hears listenerAttached with the combined structure (null when none yet), then each later element. */
    public synchronized void addHashStructureHookListener(HashStructureHookListener listener) {
        listeners.add(listener);
        listener.listenerAttached(new HashStructureHookEvent(this, combined, null));
    }

    public void removeHashStructureHookListener(HashStructureHookListener listener) {
        listeners.remove(listener);
    }

    /**
     * Host side: one extension's hook element. The entries of its lists are appended to the
     * same-named lists of the combined structure; then the listeners hear elementVisited with the element.
     */
    @SuppressWarnings("unchecked")
    public synchronized void elementVisited(HashStructure element) {
        if (combined == null) {
            combined = HashStructure.newInstance();
        }
        for (String name : element.keySet()) {
            List entries = element.getAsList(name);
            if (entries != null) {
                combined.getOrCreateList(name).addAll(entries);
            }
        }
        HashStructureHookEvent e = new HashStructureHookEvent(this, combined, element);
        for (HashStructureHookListener l : listeners) {
            l.elementVisited(e);
        }
    }

    /** All elements handed in so far, merged (null when none yet). */
    public synchronized HashStructure getCombinedHashStructure() {
        return combined;
    }
}
