/*
 * Shows a small "loading" popup at the caret of a text component, but only after a one-second
 * delay, so quick operations never flash it. The state field tracks the sequence HIDE, then WAIT,
 * then SHOW: show records the caret position and starts the timer, the timer calls reallyShow, and
 * hide or a popup close returns the state to HIDE. The popup content is built once in the
 * constructor and reused for every display.
 */
package oracle.ide.insight.completion.ui;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import oracle.ide.insight.InsightBundle;
import oracle.ide.insight.InsightContext;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.popup.PopupWindow;
import oracle.javatools.ui.popup.PopupWindowListener;
import oracle.javatools.ui.popup.PopupWindowManager;

public final 
class BusyPopup {

    private JTextComponent textComponent;

    private Rectangle caretRect;

    private PopupWindow busyPopup;

    private static final String BUSY_POPUP = "busy popup";

    /**
     * HIDE means nothing is pending, WAIT means the timer is running, and SHOW means a popup is
     * displayed; only show moves HIDE to WAIT, and only reallyShow moves WAIT to SHOW.
     */
    private State state = State.HIDE;
    
    /**
     * The constructor makes this timer one-shot. Because a Swing timer fires on the event dispatch
     * thread, reallyShow always runs there.
     */
    private Timer waitTimer = new Timer(1000, new AbstractAction() {
        public void actionPerformed( ActionEvent e ) {
            reallyShow();
        }
    });
    
    private JPanel content;

    /**
     * The label is bordered and styled like a tooltip, with small italic text beside a throbber
     * icon.
     */
    public BusyPopup() {
        waitTimer.setRepeats(false);
        content = new JPanel(new BorderLayout());
        content.setBorder(UIManager.getBorder("ToolTip.border"));
        content.setBackground(InsightViewCustomizer.DEFAULT_BACKGROUND);
        JLabel label =
                new JLabel(InsightBundle.get("INSIGHT_LOADING"), OracleIcons.getIcon("gutter/throbber_small.gif"),
                        SwingConstants.CENTER);
        label.setBorder(BorderFactory.createEmptyBorder(0, 1, 0, 1));
        label.setFont(label.getFont().deriveFont(Font.ITALIC, 11f));
        content.add(label);
    }
    
    private static enum State {
        HIDE, WAIT, SHOW
    }

    /**
     * This may be called from any thread; off the event dispatch thread it reposts itself and
     * returns, so the popup manager is only touched on that thread.
     */
    public void hide() {
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    hide();
                }
            });
            return;
        }
        if (busyPopup != null) {
            PopupWindowManager.dismissPopup(busyPopup);
        }
        hidden();
    }

    /**
     * Resets the bookkeeping without dismissing anything; it is used when the popup is already
     * closed or never appeared.
     */
    private void hidden() {
        state = State.HIDE;
        busyPopup = null;
    }
    
    public void show( InsightContext insightContext ) {
        // A call while waiting or showing does not start a new wait; it resets the state to HIDE,
        // so a pending timer firing later finds no WAIT and does nothing.
        if (state != State.HIDE) {
            hidden();
            return;
        }
        state = State.WAIT;
        try {
            textComponent = insightContext.getTextComponent();
            // The caret rectangle is taken now, so the popup anchors where the caret was at
            // request time, not where it is a second later.
            caretRect = textComponent.modelToView(textComponent.getCaretPosition());
            waitTimer.restart();
        }
        catch (BadLocationException e) {
            Logger.getLogger("global").log(Level.SEVERE, "Can't position busy insight", e);
        }
    }
        
    private void reallyShow() {
        // Stale timer firings, after hide or a repeated show, land here.
        if (state != State.WAIT) {
            hidden();
            return;
        }
        
        // the text component may no longer be showing
        if (textComponent == null || !textComponent.isShowing()) {
            hidden();
            return;
        }
        
        // dismiss any busy popup still showing for this text component
        for (PopupWindow w : PopupWindowManager.getPopupWindows(textComponent)) {
            if (w.getWindow().isShowing() && 
                w.getClientProperty(BUSY_POPUP) == Boolean.TRUE) {
                PopupWindowManager.dismissPopup(w);
            }
        }

        busyPopup =
                PopupWindowManager.showPopup(textComponent, content, false, caretRect, new int[] { 8 },
                        true);
        busyPopup.putClientProperty("popup-key-insight", Boolean.TRUE);
        busyPopup.putClientProperty(BUSY_POPUP, Boolean.TRUE);
        busyPopup.addPopupWindowListener(new PopupWindowListener() {

            // The listener removes itself and resets the state, so the next show call can start a
            // fresh wait.
            public void popupClosed( PopupWindow popupWindow, int how ) {
                popupWindow.removePopupWindowListener(this);
                hidden();
            }

            public void parentFocusGained( PopupWindow popupWindow ) {
            }

            public void parentFocusLost( PopupWindow popupWindow, boolean isTemporary ) {
            }
        });
        // The state becomes SHOW only once the popup exists and its close listener is attached.
        state = State.SHOW;
    }    
}
