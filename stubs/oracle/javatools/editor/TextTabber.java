/* Stand-in for the IDE framework's oracle.javatools.editor.TextTabber (not the real class): while active, Tab selects the next of a list of text ranges (e.g. inserted parameters). */
package oracle.javatools.editor;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

public class TextTabber {
    private final BasicEditorPane pane;
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
    // a range is kept as positions {just before its start (null at 0), its end}, so it follows the edits
    private final List<Position[]> ranges = new ArrayList<>();
    private Position[] valid;
    private int index;
    private boolean active;
    private final ActionHookInvoker tabHook = this::tab;
    private final CaretListener caretListener = this::caretMoved;

    public TextTabber(BasicEditorPane pane) {
        this.pane = pane;
    }

    public void addRange(int start, int end) {
        ranges.add(positions(start, end));
    }

    public void setValidRange(int start, int end) {
        valid = positions(start, end);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
    }

    /** Activating selects the first range; fires "PROPERTY_ACTIVE". */
    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        if (active) {
            index = 0;
            if (!ranges.isEmpty()) {
                select(0);
            }
            pane.addActionHookInvoker(tabHook);
            pane.addCaretListener(caretListener);
        } else {
            pane.removeActionHookInvoker(tabHook);
            pane.removeCaretListener(caretListener);
        }
        changes.firePropertyChange("PROPERTY_ACTIVE", !active, active);
    }

    // Tab selects the next range, or ends tabbing after the last; Esc ends it
    private boolean tab(String actionKey) {
        if (actionKey.equals("insert-tab")) {
            if (index + 1 < ranges.size()) {
                changes.firePropertyChange("PROPERTY_RANGE_CHANGE_PENDING", index, index + 1);
                select(++index);
                changes.firePropertyChange("PROPERTY_RANGE_CHANGE", index - 1, index);
            } else {
                setActive(false);
                pane.setCaretPosition(valid != null ? valid[1].getOffset() : pane.getSelectionEnd());
            }
            return true;
        }
        if (actionKey.equals("cancel")) {
            setActive(false);
            return true;
        }
        return false;
    }

    // moving the caret out of the valid range ends tabbing
    private void caretMoved(CaretEvent e) {
        if (valid != null && (e.getDot() < start(valid) || e.getDot() > valid[1].getOffset())) {
            setActive(false);
        }
    }

    private void select(int i) {
        Position[] range = ranges.get(i);
        pane.setCaretPosition(start(range));
        pane.moveCaretPosition(range[1].getOffset());
    }

    private static int start(Position[] range) {
        return range[0] == null ? 0 : range[0].getOffset() + 1;
    }

    private Position[] positions(int start, int end) {
        try {
            Position before = start > 0 ? pane.getDocument().createPosition(start - 1) : null;
            return new Position[] {before, pane.getDocument().createPosition(end)};
        } catch (BadLocationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
