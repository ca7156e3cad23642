/* Stand-in for the IDE framework's oracle.javatools.ui.list.SingleListSelectionModel (not the real class): a selection model that allows one selected row. */
package oracle.javatools.ui.list;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

public class SingleListSelectionModel extends DefaultListSelectionModel {
    public SingleListSelectionModel() {
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
}
