/*
 * Shows several DetailViews as tabs. The selected tab's component sits in the center of one white
 * panel, with the tab strip below it. When CustomTab reports a selection change, the old component
 * is removed and the last item and context are replayed to the newly selected view. Its component
 * is installed, the enclosing window is repacked, and a tabChange property event is sent.
 * itemSelected forwards only to the current tab, while shown and hidden go to every tab.
 */
package oracle.ide.insight.completion.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.controls.customtab.CustomTab;
import oracle.ide.controls.customtab.DefaultCustomTabPage;
import oracle.ide.insight.InsightItem;
import oracle.ide.insight.completion.CompletionContext;

/**
 * DetailView composed of multiple tabs, implemented with DetailViews.
 */
public final class TabbedDetailView implements DetailView {
    private JPanel content = new JPanel(new BorderLayout());
    /**
     * A placeholder that is never added to the panel, so the first updateSelection removes
     * nothing.
     */
    private JComponent currentViewComponent = new JLabel("Empty");
    /**
     * Holds one DefaultCustomTabPage per tab, in tab order, with the DetailView as the page's user
     * object.
     */
    private DefaultListModel model = new DefaultListModel();
    private CustomTab tabs = new CustomTab(this.model, 3);
    private List<PropertyChangeListener> listeners = new CopyOnWriteArrayList<PropertyChangeListener>();
    /**
     * Set by itemSelected and replayed to a tab's view when that tab becomes selected; null before
     * the first itemSelected call.
     */
    private InsightItem selItem;
    private CompletionContext completionContext;
    /**
     * Property name of the event sent after every tab switch; the event's new value is the
     * selected DetailView.
     */
    public final String PROPERTY_TAB_CHANGE = "tabChange";

    
    public TabbedDetailView() {
        this.content.setOpaque(true);
        this.content.setBackground(Color.WHITE);
        
        this.tabs.addSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                updateSelection();
            }
        });
        this.content.add(tabs, BorderLayout.SOUTH);
    }
    
    public void addTab(DetailView view, String title, boolean isDefault) {
        DefaultCustomTabPage page = new DefaultCustomTabPage(null, title, view);
        this.model.addElement(page);
        
        // The first tab added is always selected; after that, each tab added with isDefault set
        // takes the selection, so the last default added wins.
        if (this.model.getSize() == 1 ||
            isDefault) {
            tabs.setSelectedPage(this.model.getSize()-1);
        }
    }
    
    private void updateSelection() {
        if (this.currentViewComponent != null) {
            this.content.remove(this.currentViewComponent);
        }
        // Assumes the selected page index is valid in the model.
        DefaultCustomTabPage page = (DefaultCustomTabPage) this.model.get(tabs.getSelectedPage());
        DetailView view = (DetailView)page.getUserObject();
        // Views on other tabs miss item updates, so the newly selected view is brought up to date
        // before its component is read.
        view.itemSelected(completionContext, this.selItem);
        this.currentViewComponent = view.getDetailComponent();
        // The selected view may not provide a component.
        if (this.currentViewComponent != null) {
            this.currentViewComponent.setBorder(null);
            this.content.add(this.currentViewComponent, BorderLayout.CENTER);
        }

        // Repack the containing window so the new content is accounted for.
        Window w = SwingUtilities.getWindowAncestor(this.content);
        if (w != null) {
            w.pack();
            // Grows the window past its packed size. For example, a window packed to 300x200
            // becomes 304x202.
            w.setSize(w.getWidth() + 4, w.getHeight() + 2);
        }
        // Old value is always null.
        firePropertyChange(new PropertyChangeEvent(this, PROPERTY_TAB_CHANGE, null, view));
    }

    public JComponent getDetailComponent() {
        return this.content;
    }

    public void itemSelected(CompletionContext completionContext, InsightItem item) {
        this.selItem = item;
        this.completionContext = completionContext;
        DefaultCustomTabPage page = (DefaultCustomTabPage) this.model.get(tabs.getSelectedPage());
        DetailView view = (DetailView)page.getUserObject();
        // Only the visible tab is told; the others catch up when they are selected.
        view.itemSelected(completionContext, item);
    }

    public void shown(CompletionContext completionContext) {
        // Unlike itemSelected, visibility changes reach every tab, selected or not.
        for (int i=0; i < this.model.getSize(); i++) {
            DefaultCustomTabPage page = (DefaultCustomTabPage) this.model.get(i);
            DetailView view = (DetailView)page.getUserObject();
            view.shown(completionContext);
        }
    }

    public void hidden(CompletionContext completionContext) {
        for (int i=0; i < this.model.getSize(); i++) {
            DefaultCustomTabPage page = (DefaultCustomTabPage) this.model.get(i);
            DetailView view = (DetailView)page.getUserObject();
            view.hidden(completionContext);
        }
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.listeners.add(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.listeners.remove(listener);
    }
    
    private void firePropertyChange(PropertyChangeEvent propertyChangeEvent) {
        // Copy-on-write, so a listener may remove itself during delivery without breaking the
        // loop.
        for (PropertyChangeListener l : this.listeners) {
            l.propertyChange(propertyChangeEvent);
        }
    }
}
