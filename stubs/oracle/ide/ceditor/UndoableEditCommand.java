/* Stand-in for the IDE framework's oracle.ide.ceditor.UndoableEditCommand (not the real class): a command recording edits that are already done. */
package oracle.ide.ceditor;

import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.UndoableEdit;

import oracle.ide.Context;
import oracle.ide.controller.Command;

public class UndoableEditCommand extends Command {
    private final List<UndoableEdit> edits = new ArrayList<UndoableEdit>();

    public UndoableEditCommand(String name, Context context) {
        super(name, context);
    }

    public void addEdit(UndoableEdit edit) {
        edits.add(edit);
    }

    /** The edits are already applied, so there is nothing to do. */
    @Override
    public int doit() {
        return 0;
    }
}
