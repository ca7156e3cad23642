/*
 * Keeps a side window with details for the selected completion item in step with the insight popup
 * and with a checkbox in the popup's options area. A listener on the popup's "state" property
 * calls activate on SHOWING, and hide then dispose on HIDDEN. activate fetches the detail view
 * from the view's customizer and registers the shared Listener with the context adapter. show
 * builds a non-focusable TransparentWindow beside the insight window and fills it from the detail
 * view; selection changes then restart a one-shot timer that refreshes it. addOptions must run
 * before the first SHOWING state, because activate calls detailButton.setEnabled.
 */
package oracle.ide.insight.completion.ui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

import oracle.ide.config.Preferences;
import oracle.ide.insight.InsightActionListener;
import oracle.ide.insight.InsightBundle;
import oracle.ide.insight.InsightController;
import oracle.javatools.ui.WindowTiler;
import oracle.javatools.ui.popup.TransparentWindow;

/**
 * A detail popup associated to the InsightPopup. Provides the button in
 * the InsightPopup's options area, listens for insight actions and afford
 * continuous updates.
 */

final class DetailPopup {

    private final InsightPopup insightPopup;

    /**
     * One Listener instance serves as insight action listener, change listener and timer callback,
     * so the same object can be removed from each source it was added to.
     */
    private final Listener listener = new Listener();

    /**
     * Set by activate from the current view's customizer. When it is null the checkbox is disabled
     * and show returns at once.
     */
    private DetailView detailView;

    private JCheckBox detailButton;

    /**
     * Built anew by each show. hide disposes it and dispose also sets it to null, which the timer
     * callback checks.
     */
    private TransparentWindow detailWindow;

    /**
     * Preference key shared by isInitiallyVisible and setVisibility.
     */
    private String visibilityPrefKey = "DetailWindowVisibility";

    DetailPopup( InsightPopup insightPopup ) {
        this.insightPopup = insightPopup;
        // Only the "state" property matters here; any other property change is ignored.
        insightPopup.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange( PropertyChangeEvent evt ) {
                if (evt.getPropertyName().equals("state")) {
                    if (evt.getNewValue() == InsightController.State.SHOWING) {
                        activate();
                    } else if (evt.getNewValue() == InsightController.State.HIDDEN) {
                        // hide runs before dispose because hide needs detailView to call hidden(),
                        // and dispose sets detailView to null.
                        hide();
                        dispose();
                    }
                }
            }
        });
    }

    /**
     * Insight transitioned to SHOWING. Attach the insight action listener
     * and show the detail window if the visibility preference is set.
     */
    private void activate() {
        detailView = insightPopup.getInsightView().getCustomizer().getDetailView();
        detailButton.setEnabled(detailView != null);
        if (detailView == null) {
            return;
        }
        // The action listener is registered only when a detail view exists, so SHOW_DOC is left
        // unclaimed otherwise.
        insightPopup.getInsightContext().getAdapter().addInsightActionListener(listener);
        if (isInitiallyVisible()) {
            show();
        }
    }

    /**
     * Detach the change listener, hide the detail window and notify the
     * detail view. The visibility preference is left unchanged.
     */
    private void hide() {
        // Stops any pending refresh so the timer cannot repack a window that has just been hidden.
        listener.timer.stop();
        if (insightPopup.getInsightView() != null) {
            insightPopup.getInsightView().removeChangeListener(listener);
        }
        if (detailWindow != null) {
            detailWindow.setVisible(false);
            detailWindow.dispose();
        }
        if (detailView != null) {
            detailView.hidden(insightPopup.getInsightContext());
        }

    }

    /**
     * Insight transitioned to HIDDEN. Remove the InsightAction
     * listener and get rid of the detail window and detail view.
     */
    private void dispose() {
        if (insightPopup != null) {
            if (insightPopup.getInsightContext() != null) {
                insightPopup.getInsightContext().getAdapter().removeInsightActionListener(listener);
            }
        }
        if (detailWindow != null) {
            detailWindow.dispose();
        }
        detailWindow = null;
        detailView = null;
    }

    private void show() {
        // Returns early when there is nothing to show or a window is already visible, so repeated
        // toggles never stack a second window.
        if (detailView == null || (detailWindow != null && detailWindow.isVisible())) {
            return;
        }
        JComponent detail = detailView.getDetailComponent();
        // The current selection is pushed to the view before the window is packed, so the first
        // size reflects real content.
        detailView.itemSelected(insightPopup.getInsightContext(), insightPopup.getSelectedItem());
        JTextComponent textComponent = insightPopup.getInsightContext().getAdapter().getTextComponent();
        Window parentWindow = SwingUtilities.getWindowAncestor(textComponent);
        // The override passes each transparency change on to the insight window when it is also a
        // TransparentWindow, so both windows change together.
        detailWindow = new TransparentWindow(parentWindow) {
            @Override
            public void setTransparent(boolean transparent) {
                super.setTransparent(transparent);
                JWindow w = insightPopup.getInsightWindow().getWindow();
                if (w instanceof TransparentWindow) {
                    ((TransparentWindow) w).setTransparent(transparent);
                }
            }
        };
        detailWindow.setName("Insight Detail");
        // Non-focusable, so keystrokes keep going to the editor text component.
        detailWindow.setFocusableWindowState(false);
        detailWindow.getRootPane().setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1,
                UIManager.getColor("controlDkShadow")));
        detailWindow.add(detail);
        detailWindow.pack();
        detailWindow.pack();
        // Registered only once the window exists; each selection change in the insight view then
        // restarts the refresh timer.
        insightPopup.getInsightView().addChangeListener(listener);
        WindowTiler tiler = new WindowTiler(insightPopup.getInsightWindow().getWindow(), detailWindow);
        // The detail window is placed against the insight window using these alignments, listed in
        // the order right, left, bottom.
        List<WindowTiler.Alignment> alignments = new ArrayList<>();
        alignments.add(WindowTiler.Alignment.RIGHT);
        alignments.add(WindowTiler.Alignment.LEFT);
        alignments.add(WindowTiler.Alignment.BOTTOM);
        tiler.setAlignment(alignments);
        detailWindow.setVisible(true);
        detailView.shown(insightPopup.getInsightContext());
    }

    private boolean isInitiallyVisible() {
        Preferences preferences = Preferences.getPreferences();
        // Defaults to true, so details show until the user turns them off.
        return preferences.getProperties().getBoolean(visibilityPrefKey, true);
    }

    private void setVisibility( boolean visible ) {
        Preferences preferences = Preferences.getPreferences();
        preferences.getProperties().putBoolean(visibilityPrefKey, visible);
    }

    void addOptions( JComponent optionsPanel ) {
        // The checkbox starts from the stored preference.
        detailButton = new JCheckBox(InsightBundle.get("INSIGHT_DOC_POPUP_BUTTON"), isInitiallyVisible());
        detailButton.setFont(InsightPopup.OPTIONS_FONT);
        detailButton.setOpaque(false);
        detailButton.addActionListener(new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                // The preference is saved before show or hide, so the choice persists even when
                // show returns early for lack of a detail view.
                setVisibility(detailButton.isSelected());
                if (detailButton.isSelected()) {
                    show();
                } else {
                    hide();
                }
            }
        });
        optionsPanel.add(detailButton);
    }

    private class Listener implements InsightActionListener, ChangeListener, ActionListener {

        /**
         * 200 ms one-shot timer whose restart coalesces bursts: three selection changes 50 ms
         * apart give one refresh 200 ms after the last.
         */
        private Timer timer = new Timer(200, this);

        private Listener() {
            timer.setRepeats(false);
        }

        public boolean insightActionPerformed( Action action, JTextComponent textComponent ) {
            // Returning true claims SHOW_DOC; any other action returns false so other listeners
            // can handle it.
            if (action == Action.SHOW_DOC) {
                if (detailWindow != null && detailWindow.isVisible()) {
                    hide();
                } else {
                    show();
                }
                return true;
            }
            return false;
        }

        public void stateChanged( ChangeEvent e ) {
            timer.restart();
        }

        public void actionPerformed( ActionEvent e ) {
            // The window is null after dispose, so a timer firing late does nothing.
            if ( detailWindow != null) {
                detailView.itemSelected(insightPopup.getInsightContext(), insightPopup.getSelectedItem());
                detailWindow.pack();
            } 
        }
    }
}
