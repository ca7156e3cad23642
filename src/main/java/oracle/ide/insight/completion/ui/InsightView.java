/*
 * Shows completion items in a list that cannot take focus and allows one selection, inside a
 * borderless scroll pane without a horizontal scroll bar, and moves that selection for keyboard
 * navigation actions. setItems installs a fresh model and notifies change listeners. Every later
 * selection change also notifies them and updates the list's accessible name. getGui builds a new
 * customizer and lets the context's provider adjust it. It then applies the resulting renderer,
 * background and options, and sizes rows to the tallest cell, so it should run after setItems. A
 * double-click hands completion to the popup controller.
 */
package oracle.ide.insight.completion.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.insight.InsightActionListener;
import oracle.ide.insight.InsightBundle;
import oracle.ide.insight.InsightItem;
import oracle.ide.insight.completion.CompletionContext;
import oracle.javatools.ui.list.SimpleListModel;
import oracle.javatools.ui.list.SingleListSelectionModel;

/**
 * The view for an insight completion popup.
 * It creates a list and selection model.
 */
public class InsightView<T extends InsightItem> {
    /**
     * Null until the first setItems call; setSelectedItem and updateAccessibility read it
     * directly, so setItems must come first.
     */
    private SimpleListModel<T> model;
    private final JList list = new CustomList();
    private final JComponent gui;
    /**
     * Copy-on-write, so a listener may add or remove listeners while an event is being delivered
     * without breaking the loop.
     */
    private final List<ChangeListener> changeListeners = new CopyOnWriteArrayList<ChangeListener>();
    private final PopupController popupController;
    private InsightViewCustomizer customizer;

    /**
     * Caps the visible row count, which handleInsightAction also uses as the page size.
     */
    private static final int VISIBLE_DATA_ITEMS = 16;

    InsightView(final PopupController popupController) {
        this.popupController = popupController;
        
        JScrollPane scrollPane = new JScrollPane(this.list);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setBorder(null);
        
        list.setSelectionModel(new SingleListSelectionModel());
        // Clicks never move keyboard focus here; keyboard navigation arrives through
        // handleInsightAction instead.
        this.list.setFocusable(false);
        
        this.list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // A single click only changes the selection; only a double-click completes.
                if (e.getClickCount() == 2) {
                    popupController.complete();
                }
            }
        });

        this.list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Uses the same source as the event from setItems, so listeners cannot tell a new
                // item set from a moved selection.
                ChangeEvent event = new ChangeEvent(InsightView.this);
                for (ChangeListener l : changeListeners) {
                    l.stateChanged(event);
                }
                updateAccessibility();
            }
        });
        
        this.gui = scrollPane;
    }

    void updateAccessibility() {
        // With nothing selected (index -1) the previous accessible name is left in place.
        if (list.getSelectedIndex() < 0) {
            return;
        }
        T insightItem = model.getElementAt(list.getSelectedIndex());
        String name = InsightBundle.get("INSIGHT_ACCESSIBLE_POPUP_NAME_ITEM") + insightItem.getAccessibleText();
        list.getAccessibleContext().setAccessibleName(name);
    }

    public void setItems(List<T> dataItems) {
        // Checked only when assertions are enabled; otherwise an empty list gives a visible row
        // count of 0.
        assert !dataItems.isEmpty();
        // A new model each call; JList.setModel also clears the old selection.
        this.model = new SimpleListModel<T>();
        this.model.asList().addAll(dataItems);
        this.list.setModel(this.model);

        // For example, 5 items show 5 rows and 40 items show 16.
        this.list.setVisibleRowCount(Math.min(VISIBLE_DATA_ITEMS, dataItems.size()));
                
        ChangeEvent event = new ChangeEvent(this);
        for (ChangeListener l : this.changeListeners) {
            l.stateChanged(event);
        }
    }

    public T getSelectedItem() {
        if (this.list.getModel().getSize() < 1) {
            return null;
        } else {
            // Returns null when the model is non-empty but nothing is selected.
            return (T)this.list.getSelectedValue();
        }
    }

    public void setSelectedItem(T item) {
        for (int i = 0; i < model.getSize(); ++i) {
            // Matches by identity, not equals, so an equal but distinct item is not found and the
            // selection stays unchanged.
            if (model.getElementAt(i) == item) {
                list.setSelectedIndex(i);
                // Ensure scroll to show both start_of_list and item.
                // First ensure top of list, then select based on what is visible. 
                list.ensureIndexIsVisible(0);
                // For example, with 40 items and i=30 the list first scrolls to row 0, then to row
                // 38, then checks row 30. The item ends up with up to eight following rows in
                // view, and the bound is clamped to the last index.
                int vx = Math.min(model.getSize()-1, i+8); 
                list.ensureIndexIsVisible(vx);
                list.ensureIndexIsVisible(i);
                break;
            }
        }
    }
    
    public JComponent getGui(CompletionContext insightContext) {
        // The customizer constructor installs the default renderer on the list before the provider
        // gets a chance to replace it.
        this.customizer = new InsightViewCustomizer(this.list, insightContext);
        insightContext.getProvider().customizeView(this.customizer);
        this.gui.setBackground(this.customizer.getRegularBackground());

        //            reset the cell renderer in case the customizer replaced it
        this.list.setCellRenderer(this.customizer.getRenderer());

        // Use a fixed cell height (the tallest cell) so the list need not recalculate sizes
        int height = 0;
        for (int i = 0; i < list.getModel().getSize(); i++) {
            // For lists over 400 items CustomList reports a fixed height of the font height plus
            // 2, whatever value is set here.
            height = Math.max(height, (int) list.getCellBounds(i, i).getHeight());
        }
        this.list.setFixedCellHeight(height);
 
        // Null unless the provider set an options component on the customizer.
        this.popupController.setOptions(this.customizer.getOptions());
        return this.gui;
    }

    /**
     * Returns true when the action is UP, DOWN, PAGE_UP or PAGE_DOWN and the selection moved; any
     * other action returns false and changes nothing. Both ends wrap: with 40 items, DOWN at 39
     * goes to 0 and UP at 0 goes to 39.
     */
    public boolean handleInsightAction(InsightActionListener.Action action) {
        
        int sel = this.list.getSelectedIndex();
        int lastIndex = this.list.getModel().getSize() - 1;
        // Integer.MIN_VALUE marks "not set" for both the target row and the scroll target.
        int newSel = Integer.MIN_VALUE;
        int ensureVisible = Integer.MIN_VALUE;

        if (action == InsightActionListener.Action.UP) {
            newSel = (sel == 0 ? lastIndex : sel - 1);
        }
        else if (action == InsightActionListener.Action.DOWN) {
            newSel = (sel == lastIndex ? 0 : sel + 1);
        }
        else  if (action == InsightActionListener.Action.PAGE_UP) {
            if (sel != 0) {
                newSel = sel - this.list.getVisibleRowCount();
                // Scrolls a full page before selecting. For example, if the first visible row is
                // 20 and 16 rows are visible, row 4 is shown.
                ensureVisible = this.list.getFirstVisibleIndex() - this.list.getVisibleRowCount();
            }
            else {
                newSel = lastIndex;
            }
        }
        else if (action == InsightActionListener.Action.PAGE_DOWN) {
            if (sel != lastIndex) {
                newSel = sel + this.list.getVisibleRowCount();
                // With 40 items, 16 visible rows and the last visible row at 15, this targets row
                // 31.
                ensureVisible = this.list.getLastVisibleIndex() + this.list.getVisibleRowCount();
            }
            else {
                newSel = 0;
            }
        }
        
        if (newSel != Integer.MIN_VALUE) {
            if (ensureVisible != Integer.MIN_VALUE) {
                ensureVisible = Math.max(0, ensureVisible);
                ensureVisible = Math.min(this.list.getModel().getSize() - 1, ensureVisible);
                this.list.ensureIndexIsVisible(ensureVisible);
            }
            // Clamps out-of-range pages. For example, sel 30 with PAGE_DOWN gives 46, which
            // becomes 39 when there are 40 items. With no selection (-1), UP gives -2, which
            // becomes 0.
            newSel = Math.max(0, newSel);
            newSel = Math.min(this.list.getModel().getSize() - 1, newSel);
            this.list.setSelectedIndex(newSel);
            this.list.ensureIndexIsVisible(newSel);
            return true;
        }
        return false;
    }

    public void addChangeListener(ChangeListener changeListener) {
        this.changeListeners.add(changeListener);
    }

    public void removeChangeListener(ChangeListener changeListener) {
        this.changeListeners.remove(changeListener);
    }
    
    public InsightViewCustomizer getCustomizer() {
        return customizer;
    }
    
    /**
     * List that uses fixed cell sizes for very large models.
     */
    private static class CustomList extends JList {
        /**
         * Above 400 items both getters ignore any value set through setFixedCellWidth or
         * setFixedCellHeight: the width becomes 500 and the height the font line height plus 2.
         */
        private static final int LARGE_LIST_LIMIT = 400;
        private static final int LARGE_LIST_FIXED_WIDTH = 500;
        
        public CustomList() {
            super();
        }
        
        @Override
        public int getFixedCellWidth() {
            ListModel model = getModel();
            if (model != null && model.getSize() > LARGE_LIST_LIMIT) {
                return LARGE_LIST_FIXED_WIDTH;
            }
            return super.getFixedCellWidth();
        }
        
        @Override
        public int getFixedCellHeight() {
            ListModel model = getModel();
            if (model != null && model.getSize() > LARGE_LIST_LIMIT) {
                return getFontMetrics(getFont()).getHeight() + 2;
            }
            return super.getFixedCellHeight();
        }
    }
}
