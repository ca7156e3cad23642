/* Stand-in for the IDE framework's oracle.ide.panels.DefaultTraversablePanel (not the real class): a preferences page, told when it is entered and left. */
package oracle.ide.panels;

import javax.swing.JPanel;

public class DefaultTraversablePanel extends JPanel {
    private String helpID;

    public void onEntry(TraversableContext tc) {
    }

    public void onExit(TraversableContext tc) {
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public String getHelpID() {
        return helpID;
    }
}
