/* Stand-in for the IDE framework's oracle.ide.panels.ApplyListener (not the real class): hears a preferences dialog being applied or cancelled. */
package oracle.ide.panels;

public interface ApplyListener {
    void apply(ApplyEvent e);

    void cancel(ApplyEvent e);
}
