package oracle.ide.insight.completion.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.GeneralPath;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import net.miginfocom.swing.MigLayout;

import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.insight.InsightActionListener;
import oracle.ide.insight.InsightBundle;
import oracle.ide.insight.InsightContext;
import oracle.ide.insight.InsightController;
import oracle.ide.insight.InsightItem;
import oracle.ide.insight.InsightModel;
import oracle.ide.insight.InsightSupport;
import oracle.ide.insight.completion.CompletionContext;
import oracle.ide.insight.completion.CompletionModel;
import oracle.ide.insight.completion.CompletionMultiProvider;
import oracle.ide.insight.completion.CompletionProvider;
import oracle.ide.insight.completion.CompletionSupport;
import oracle.ide.insight.options.InsightOptions;
import oracle.ide.keyboard.KeyStrokeContext;
import oracle.ide.keyboard.KeyStrokeContextRegistry;
import oracle.ide.keyboard.KeyStrokeMap;
import oracle.ide.keyboard.KeyStrokeOptions;
import oracle.ide.keyboard.KeyUtil;
import oracle.javatools.buffer.GuardedException;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.ui.popup.PopupWindow;
import oracle.javatools.ui.popup.PopupWindowListener;
import oracle.javatools.ui.popup.PopupWindowManager;

/**
 * A popup used to display the Code Insight and Code Completion UI.
 */
public final class InsightPopup {
    private static final Color STATUS_BAR_COLOR = new Color(255, 255, 255, 80);
    private PopupWindow insightWindow;

    /**
     * Get the view used to display choices to the user.
     *
     * @return The view used as the popup content.
     */
    InsightView getInsightView() {
        return insightView;
    }

    private InsightView insightView;

    /**
     * Get the context this popup is associated with.
     *
     * @return The context that caused this popup to be shown.
     */
    CompletionContext getInsightContext() {
        return insightContext;
    }

    PopupWindow getInsightWindow() {
        return insightWindow;
    }


    private CompletionContext<CompletionSupport> insightContext;
    private CompletionModel insightModel;
    private final InsightActionL insightActionL = new InsightActionL();
    private final PopupWindowL popupWindowL = new PopupWindowL();

    /**
     * A small font used as the text on the Insight popup.
     */
    final static Font OPTIONS_FONT = UIManager.getFont("Label.font").deriveFont(9F);
    private static final Color STATUS_DIVIDER_COLOR = new Color(125, 125, 125, 125);
    private InsightController.State state = InsightController.State.HIDDEN;

    /**
     * Create the content of the popup, insightView and status bar
     *
     * @param insightContext Context being used.
     * @return The created component.
     */
    private JComponent createPopupContent(CompletionContext insightContext) {
        JComponent statusComponent = createStatusComponent();
        JComponent gui = insightView.getGui(insightContext);
        JPanel contentPanel = new JPanel(new BorderLayout());
        contentPanel.setBackground(gui.getBackground());
        gui.validate();
        contentPanel.setBorder(UIManager.getBorder("ToolTip.border"));
        contentPanel.add(gui, BorderLayout.CENTER);
        if (statusComponent != null)
            contentPanel.add(statusComponent, BorderLayout.SOUTH);
        return contentPanel;
    }

    private JPanel optionsPanel;
    private JPanel filterByPanel;
    private JLabel statusLabel;

    private final List<PropertyChangeListener> propertyChangeListeners = new CopyOnWriteArrayList<PropertyChangeListener>();
    private final DetailPopup detailPopup = new DetailPopup(this);

    /**
     * Creates the status bar shown below the insight view, consisting of a status label,
     * an options toggle button and an initially hidden options panel.
     *
     * @return The created status component.
     */
    private JComponent createStatusComponent() {
        JPanel p = null;

        statusLabel = new JLabel("");
        statusLabel.setFont(OPTIONS_FONT);
        statusLabel.setHorizontalAlignment(SwingConstants.LEADING);
        statusLabel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 6));

        /*
            The status panel has the following structure:

            Status Panel-
             + Status Label : To display instructions that can be changed.
             + Options Panel : For displaying any user options for Insight.

            The filter options are added under filterByPanel, which is included in the Options Panel.
            An Options Button is also added to the Status Panel which is used to control
            the visibility of the Options Panel.
        */

        final OptionsButton optionsButton = new OptionsButton();
        optionsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                optionsPanel.setVisible(!optionsPanel.isVisible());
                optionsPanel.revalidate();
                if (insightWindow != null && insightWindow.getWindow() != null)
                    insightWindow.getWindow().pack();
            }
        });

        optionsPanel = new JPanel(new MigLayout("ins 1 2 0 2, gapy 0, nogrid, fill, hidemode 3")){
            @Override
            public void paintComponent(Graphics g) {
                super.paintComponent(g);
                if (statusLabel.getWidth() > 1){
                    g = g.create();
                    g.setColor(STATUS_DIVIDER_COLOR);
                    g.drawLine(0,0, getWidth() - optionsButton.getWidth() - 1, 0);
                    g.dispose();
                }
            }
        };
        optionsPanel.setOpaque(false);
        optionsPanel.setVisible(false);

        detailPopup.addOptions(optionsPanel);

        final InsightOptions options = InsightOptions.getInstance(Preferences.getPreferences());
        final JRadioButton startsWithFilterButton = new JRadioButton(InsightBundle.get("POPUP_USE_STARTS_WITH_FILTER"), options.isFilterByContains() == false);
        startsWithFilterButton.setFont(OPTIONS_FONT);
        startsWithFilterButton.setOpaque(false);
        startsWithFilterButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                InsightOptions options = InsightOptions.getInstance(Preferences.getPreferences());
                options.setFilterByContains(startsWithFilterButton.isSelected() == false);
                insightContext.updateInsight();
            }
        });
        final JRadioButton containsFilterButton = new JRadioButton(InsightBundle.get("POPUP_USE_CONTAINS_FILTER"), options.isFilterByContains());
        containsFilterButton.setFont(OPTIONS_FONT);
        containsFilterButton.setOpaque(false);
        containsFilterButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                InsightOptions options = InsightOptions.getInstance(Preferences.getPreferences());
                options.setFilterByContains(containsFilterButton.isSelected());
                insightContext.updateInsight();
            }
        });

        InsightOptions insightOptions = InsightOptions.getInstance(Preferences.getPreferences());
        final JCheckBox filterButton = new JCheckBox(InsightBundle.get("POPUP_USE_FILTER"), insightOptions.isCompleteFiltered());
        filterButton.setFont(OPTIONS_FONT);
        filterButton.setOpaque(false);
        filterButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                InsightOptions insightOptions = InsightOptions.getInstance(Preferences.getPreferences());
                insightOptions.setCompleteFiltered(filterButton.isSelected());
                containsFilterButton.setEnabled(filterButton.isSelected());
                startsWithFilterButton.setEnabled(filterButton.isSelected());
                EditorProperties properties = EditorProperties.getProperties();
                properties.putBooleanProperty("insight-filter-matching", filterButton.isSelected());
                insightContext.updateInsight();
            }
        });

        containsFilterButton.setEnabled(filterButton.isSelected());
        startsWithFilterButton.setEnabled(filterButton.isSelected());

        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(startsWithFilterButton);
        buttonGroup.add(containsFilterButton);

        filterByPanel = new JPanel(new MigLayout("fillx"));
        filterByPanel.setOpaque(false);

        filterByPanel.add(filterButton, "");
        filterByPanel.add(startsWithFilterButton, "gapx 4");
        filterByPanel.add(containsFilterButton, "gapx 8");


        optionsPanel.add(filterByPanel, "newline, span");

        p = new JPanel(new MigLayout("ins 0, hidemode 3, fill, gap 0")) {
            @Override
            protected void paintComponent(Graphics g) {
                g.setColor(STATUS_BAR_COLOR);
                g.fillRect(0, 0, getWidth(), getHeight());
                super.paintComponent(g);
            }
        };

        p.add(statusLabel, "growx 100");
        p.add(optionsPanel, "dock south");
        p.add(optionsButton, "dock east");

        p.setOpaque(false);
        return p;
    }

    /**
     * Update the status, instructions or options.
     */
    private void updateStatus() {
        filterByPanel.setVisible(insightView.getCustomizer().isShowFilterByOption());

        CompletionMultiProvider multiProvider = insightContext.getMultiProvider();
        String status = "";
        CompletionProvider currentProvider = multiProvider.getCurrentProvider();
        CompletionProvider nextProvider = multiProvider.getNextProvider();

        IdeAction action = IdeAction.find("completion-insight");
        KeyStrokeOptions kso = Ide.getSettings().getKeyStrokeOptions();
        KeyStrokeContextRegistry kscr = Ide.getKeyStrokeContextRegistry();
        KeyStrokeContext ksc = kscr.getContext("oracle/ide/ceditor/keymap/accelerators.xml");
        String acc = "Completion";
        if (ksc != null) {
            KeyStrokeMap ksm = kso.getLocalKeyMap(ksc);
            acc = KeyUtil.getAcceleratorTooltip(ksm, action.getCommandId());
        }

        if (nextProvider != currentProvider) {
            Object fields[] = new Object[]{
                    currentProvider.getDisplayName(),
                    acc,
                    nextProvider.getDisplayName()
            };
            status = MessageFormat.format(InsightBundle.get("POPUP_INSTRUCTION"), fields);
        } else {
            status = currentProvider.getDisplayName();
        }
        statusLabel.setText(status);
    }

    /**
     * Update the state and notifying any listeners of any state change.
     *
     * @param newState The new popup state.
     */
    private void setState(InsightController.State newState) {
        InsightController.State oldState = state;
        state = newState;
        firePropertyChangeEvent(new PropertyChangeEvent(this, "state", oldState, newState));
    }

    /**
     * Query the current state of the popup.
     *
     * @return The current popup state.
     */
    public InsightController.State getState() {
        return state;
    }

    /**
     * Show the Insight popup for a CompletionClient.
     *
     * @param insightContext Context currently in progress.
     */
    public void show(CompletionContext insightContext) {
        try {
            if (state == InsightController.State.SHOWING)
                return;

            if (insightContext.getAdapter().getTextComponent().isShowing() == false)
                return;

            insightWindow = null;
            this.insightContext = insightContext;
            insightModel = insightContext.getModel();
            insightContext.getAdapter().addInsightActionListener(insightActionL);
            insightView = createInsightView(insightModel);

            JTextComponent textComponent = insightContext.getAdapter().getTextComponent();

            // first, dismiss any existing Insight popups.
            for (PopupWindow w : new ArrayList<PopupWindow>(PopupWindowManager.getPopupWindows(textComponent))) {
                if (w.getWindow() != null && w.getWindow().isShowing()) {
                    if (w.getClientProperty("popup-key-insight") == Boolean.TRUE) {
                        PopupWindowManager.dismissPopup(w);
                    }
                }
            }

            Rectangle caretRect = textComponent.modelToView(textComponent.getCaretPosition());

            // construct content panel containing Insight proper, plus status
            // component below
            JComponent content = createPopupContent(insightContext);

            updateStatus();

            insightWindow = PopupWindowManager.showPopup(textComponent, content, false, caretRect,
                    insightView.getCustomizer().getRelativeLocation().getLocations(), true);

            insightWindow.putClientProperty("popup-key-insight", Boolean.TRUE);
            insightWindow.addPopupWindowListener(popupWindowL);
            insightView.setSelectedItem(insightModel.getDefaultItem());

            SwingUtilities.invokeLater(() -> {
                if (insightView != null) {
                    insightView.updateAccessibility();
                }
            });

            setState(InsightController.State.SHOWING);
        } catch (BadLocationException e) {
            dismissPopup();
            popupClosed();
            Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage(), e);
        } catch (RuntimeException e) {
            dismissPopup();
            popupClosed();
            Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
    }

    /**
     * Update the popup content with an updated model and items.
     *
     * @param insightContext New context indicating current editor state.
     * @param model          The new model to use with this popup.
     */
    public void update(CompletionContext insightContext, CompletionModel model) {
        try {
            this.insightContext = insightContext;
            insightModel = model;
            InsightOptions options = InsightOptions.getInstance(Preferences.getPreferences());
            if (options.isCompleteFiltered() && model.getMatchingItems().isEmpty() == false)
                insightView.setItems(model.getMatchingItems());
            else
                insightView.setItems(model.getItems());
            insightView.setSelectedItem(model.getDefaultItem());
            insightWindow.getContent().revalidate();
            insightWindow.getWindow().pack();
            insightWindow.getContent().revalidate();
            insightWindow.getWindow().pack();
        } catch (Exception e) {
            Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage(), e);
            if (state == InsightController.State.SHOWING) {
                hide();
            } else {
                dismissPopup();
                popupClosed();
            }
        }
    }

    /**
     * Called when the popup is closed.
     */
    private void popupClosed() {
        if (insightContext != null)
            insightContext.getAdapter().removeInsightActionListener(insightActionL);
        setState(InsightController.State.HIDDEN);
        insightContext = null;
        insightModel = null;
        insightView = null;
        insightWindow = null;
    }

    /**
     * Get the currently selected item from the Insight GUI.
     *
     * @return An InsightItem object.
     */
    public InsightItem getSelectedItem() {
        return insightView.getSelectedItem();
    }

    /**
     * Construct an InsightView appropriate for the given model.
     *
     * @param model The model that this view is meant to display. The
     *              returned view will be used to display this model's content.
     *
     * @return An InsightView object.
     */
    @SuppressWarnings("unchecked")
    private InsightView createInsightView(InsightModel model) {
            InsightView view = new InsightView(new PopupController(this));
            InsightOptions options = InsightOptions.getInstance(Preferences.getPreferences());
            if (options.isCompleteFiltered() && model.getMatchingItems().isEmpty() == false)
                view.setItems(model.getMatchingItems());
            else
                view.setItems(model.getItems());
            view.setSelectedItem(model.getDefaultItem());
            return view;
    }

    /**
     * Hide the Insight popup.
     */
    public void hide() {
        if (state != InsightController.State.SHOWING)
            return;
        assert (insightWindow != null);
        dismissPopup();
    }

    /**
     * Perform the actual dismissal of the popup.
     *
     * Clears all members that are no longer needed once the popup is dismissed.
     */
    private void dismissPopup() {
        final InsightContext currentInsightContext = insightContext;
        final PopupWindow currentInsightWindow = insightWindow;
        if (currentInsightContext != null && currentInsightWindow != null) {
            final Runnable runnable = new Runnable() {
                public void run() {
                    PopupWindowManager.dismissPopup(currentInsightWindow);
                    currentInsightWindow.removePopupWindowListener(popupWindowL);
                    insightModel = null;
                    insightWindow = null;
                    insightContext = null;
                    insightView = null;
                    statusLabel = null;
                    optionsPanel.removeAll();
                    optionsPanel = null;
                }
            };

            if (SwingUtilities.isEventDispatchThread())
                runnable.run();
            else
                SwingUtilities.invokeLater(runnable);
        }
    }

    /**
     * Add a component used to contain options associated with an Insight popup.
     *
     * @param optionsComponent The options component.
     */
    void addOptionsComponent(JComponent optionsComponent) {
        optionsPanel.add(optionsComponent, "newline, grow");
    }

    /**
     * Called when an editor action may affect the GUI. Possible actions are
     * TAB, ENTER, etc. Based on the action and the current state of the GUI, an action
     * is performed and <code>true</code> is returned. If no action is taken,
     * <code>false</code> is returned.
     *
     * @param action The editor action that was performed, or is being attempted.
     */
    private boolean handleEditorAction(final InsightActionListener.Action action) {
        if (action == InsightActionListener.Action.CANCEL) {
            hide();
            return true;
        } else if (action == InsightActionListener.Action.ENTER) {
            complete();
            return true;
        } else if (action == InsightActionListener.Action.TAB &&
                InsightOptions.getInstance(Preferences.getPreferences()).isCompleteSinglePartial()) {
            partialComplete();

            return true;
        } else if (action == InsightActionListener.Action.INVOKE && insightContext.getSupport().isShowOnShortcut() && insightContext instanceof CompletionContext) {
            CompletionMultiProvider multiProvider = insightContext.getMultiProvider();
            CompletionProvider provider = multiProvider.getNextProvider();
            multiProvider.setProvider(provider);
            return true;
        } else
            return insightView.handleInsightAction(action);
    }

    /**
     * Complete the insight and update the underlying model.
     */
    void complete() {
        CompletionContext<CompletionSupport> localContext = insightContext;
        JTextComponent textComp = localContext.getAdapter().getTextComponent();
        InsightItem item = insightView.getSelectedItem();
        InsightModel model = insightModel;
        localContext.getAdapter().makeEditable();
        if (textComp.isEditable()) {
            InsightModel.Result result = null;
            try {
                result = model.complete(item);
            } catch (GuardedException ge) {
                hide();
                return;
            }
            CompletionContext<CompletionSupport> retriggerContext = null;
            if (result == InsightModel.Result.RETRIGGER) {
                retriggerContext = new CompletionContext<CompletionSupport>(localContext.getSupport(), CompletionContext.Invoked.AUTO, localContext.getMultiProvider());
            }

            hide();
            if (localContext.getSupport() != null && localContext.getSupport().isDisposed() == false) {
                if (item.isShowTooltipInsightOnCompletion())
                    localContext.triggerToolTipInsight();

                if (result == InsightModel.Result.RETRIGGER) {
                    if (InsightOptions.getInstance(Preferences.getPreferences()).isCompletePopupEnabled()) {
                        InsightSupport support = retriggerContext.getSupport();
                        support.getInsightController().show(retriggerContext);
                    }
                }
            }
        }
    }

    /**
     * Update the underlying model for a partial completion if possible.
     */
    void partialComplete() {
        insightContext.getAdapter().makeEditable();
        if (insightContext.getAdapter().isEditable()) {
            insightModel.partialComplete();
        }
    }

    /**
     * Adds the specified property change listener to the Insight popup.
     * <p/>
     * The "state" property is reported.
     *
     * @param listener The property change listener to be added.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeListeners.add(listener);
    }

    /**
     * Removes the specified property change listener from the Insight
     * popup.
     *
     * @param listener The property change listener to be removed.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeListeners.remove(listener);
    }

    /**
     * Fire the property change event to all registered listeners.
     *
     * @param event The PropertyChangeEvent to fire.
     */
    private void firePropertyChangeEvent(PropertyChangeEvent event) {
        for (PropertyChangeListener l : propertyChangeListeners) {
            l.propertyChange(event);
        }
    }

    /**
     * A listener class used to "dismiss" the popup when the parent loses focus.
     */
    private class PopupWindowL implements PopupWindowListener {
        public void popupClosed(PopupWindow popupWindow, int how) {
            InsightPopup.this.popupClosed();
        }

        public void parentFocusGained(PopupWindow popupWindow) {
        }

        public void parentFocusLost(PopupWindow popupWindow, boolean isTemporary) {
           InsightPopup.this.hide();
        }
    }

    private class InsightActionL implements InsightActionListener {
        public boolean insightActionPerformed(InsightActionListener.Action action, JTextComponent textComponent) {
            return handleEditorAction(action);
        }
    }

    // Simple icon for options button. Generates an up or down pointing triangle.
    private static class OptionsIcon implements Icon {
        static OptionsIcon upIcon = new OptionsIcon(true);
        static OptionsIcon downIcon = new OptionsIcon(false);
        boolean up;

        private OptionsIcon(boolean up) {
            this.up = up;
        }

        public void paintIcon(Component c, Graphics g, int x, int y) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.translate(x, y + 1);
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            int yGap = getIconHeight() / 4;
            GeneralPath triangle = new GeneralPath();
            g2.setColor(UIManager.getColor("Label.foreground"));
            int shapeWidth = getIconWidth() - 3;
            if (up) {
                triangle.moveTo(1, yGap);
                triangle.lineTo(shapeWidth + 1, yGap);
                triangle.lineTo((shapeWidth / 2) + 1, getIconHeight() - yGap);
            } else {
                triangle.moveTo(1, getIconHeight() - yGap - 1);
                triangle.lineTo(shapeWidth + 1, getIconHeight() - yGap - 1);
                triangle.lineTo((shapeWidth / 2) + 1, yGap - 1);
            }
            g2.fill(triangle);
            g2.dispose();
        }

        public int getIconWidth() {
            return 9;
        }

        public int getIconHeight() {
            return 9;
        }
    }

    private class OptionsButton extends JToggleButton {
        private OptionsButton() {
            super(InsightBundle.get("POPUP_OPTIONS_BUTTON"), OptionsIcon.upIcon);
            setRolloverEnabled(true);
            setFont(getFont().deriveFont(9F));
            setMargin(new Insets(0, 0, 0, 0));
            setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 1, 0, 0, STATUS_DIVIDER_COLOR), BorderFactory.createEmptyBorder(1, 2, 1, 1)));
            setContentAreaFilled(false);
            setSelectedIcon(OptionsIcon.downIcon);
            setIconTextGap(2);
            setHorizontalTextPosition(SwingConstants.LEADING);
            setSelected(false);
        }

        public void paintComponent(Graphics g) {
            if (getModel().isRollover()) {
                Graphics2D g2 = (Graphics2D) g.create();
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.setColor(getBackground().brighter());
                g2.fillRoundRect(0, 1, getWidth() - 2, getHeight() - 3, 4, 4);
                g2.setColor(getBackground().darker());
                g2.drawRoundRect(0, 1, getWidth() - 2, getHeight() - 3, 4, 4);
                g2.dispose();
            }
            super.paintComponent(g);
        }
    }
}
