/* Stand-in for the IDE framework's oracle.ide.controls.customtab.CustomTab (not the real class): a row of toggle buttons, one per DefaultCustomTabPage in a list model. */
package oracle.ide.controls.customtab;

import java.awt.FlowLayout;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CustomTab extends JPanel {
    private final ListModel<?> model;
    private final List<ListSelectionListener> listeners = new CopyOnWriteArrayList<ListSelectionListener>();
    private int selectedPage = -1;

    /** The style is not used here. */
    public CustomTab(ListModel<?> model, int style) {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        this.model = model;
        model.addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                rebuild();
            }

            public void intervalRemoved(ListDataEvent e) {
                rebuild();
            }

            public void contentsChanged(ListDataEvent e) {
                rebuild();
            }
        });
        rebuild();
    }

    public int getSelectedPage() {
        return selectedPage;
    }

    /** Selects the tab; listeners hear valueChanged when the index changes. */
    public void setSelectedPage(int index) {
        if (index >= 0 && index < getComponentCount()) {
            ((AbstractButton) getComponent(index)).setSelected(true);
        }
        if (index != selectedPage) {
            selectedPage = index;
            ListSelectionEvent e = new ListSelectionEvent(this, index, index, false);
            for (ListSelectionListener l : listeners) {
                l.valueChanged(e);
            }
        }
    }

    public void addSelectionListener(ListSelectionListener listener) {
        listeners.add(listener);
    }

    private void rebuild() {
        removeAll();
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < model.getSize(); i++) {
            DefaultCustomTabPage page = (DefaultCustomTabPage) model.getElementAt(i);
            JToggleButton button = new JToggleButton(page.getTitle(), page.getIcon(), i == selectedPage);
            // clicking must not take the focus from the editor (that would close its popups)
            button.setFocusable(false);
            final int index = i;
            button.addActionListener(e -> setSelectedPage(index));
            group.add(button);
            add(button);
        }
        revalidate();
        repaint();
    }
}
