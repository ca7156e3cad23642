/* Stand-in for the IDE framework's oracle.ide.controls.ItemSelectableTracker (not the real class): enables dependent components only while a box is selected. */
package oracle.ide.controls;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ItemSelectableTracker implements ItemListener {
    private final Component[] dependents;

    /** Sets the dependents' enabled state from the box now; the caller adds this as the box's ItemListener. */
    public ItemSelectableTracker(ItemSelectable box, Component[] dependents) {
        this.dependents = dependents;
        update(box);
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        update(e.getItemSelectable());
    }

    private void update(ItemSelectable box) {
        boolean selected = box.getSelectedObjects() != null;
        for (Component c : dependents) {
            c.setEnabled(selected);
        }
    }
}
