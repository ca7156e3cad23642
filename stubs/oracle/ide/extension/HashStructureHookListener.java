/* Stand-in for the IDE framework's oracle.ide.extension.HashStructureHookListener (not the real class): hears what a hook has read so far and each element it reads later. */
package oracle.ide.extension;

public interface HashStructureHookListener {
    void listenerAttached(HashStructureHookEvent e);

    void elementVisited(HashStructureHookEvent e);
}
