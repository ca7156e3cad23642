/* Stand-in for the IDE framework's oracle.ide.extension.HashStructureHookEvent (not the real class): carries a hook's combined structure and its newest element. */
package oracle.ide.extension;

import java.util.EventObject;

import oracle.javatools.data.HashStructure;

public class HashStructureHookEvent extends EventObject {
    private final HashStructure combined;
    private final HashStructure newElement;

    public HashStructureHookEvent(HashStructureHook source, HashStructure combined, HashStructure newElement) {
        super(source);
        this.combined = combined;
        this.newElement = newElement;
    }

    /** All elements handed to the hook so far, merged (null when none yet). */
    public HashStructure getCombinedHashStructure() {
        return combined;
    }

    /** The element just handed in (null for listenerAttached). */
    public HashStructure getNewElementHashStructure() {
        return newElement;
    }
}
