/* Stand-in for the IDE framework's oracle.javatools.ui.popup.PopupWindowManager (not the real class): shows popups beside a rectangle of an owner component, keeps them per owner and closes them. */
package oracle.javatools.ui.popup;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public final class PopupWindowManager {
    /** Location code: below the rectangle. */
    private static final int BELOW = 8;
    /** Location code: above the rectangle. */
    private static final int ABOVE = 4;

    private static final Map<JComponent, List<PopupWindow>> POPUPS = new HashMap<>();

    private PopupWindowManager() {
    }

    /**
     * Shows content in a new non-focusable window owned by owner's window, next to rect
     * (owner coordinates) at the first of locations (8 below, 4 above) that fits on screen.
     * While it shows, the owner's focus changes go to the popup's listeners; with
     * dismissOnOwnerFocusLost a permanent focus loss then also dismisses it.
     */
    public static PopupWindow showPopup(JComponent owner, JComponent content, boolean focusable, Rectangle rect,
                                        int[] locations, boolean dismissOnOwnerFocusLost) {
        TransparentWindow window = new TransparentWindow(SwingUtilities.getWindowAncestor(owner));
        window.setFocusableWindowState(false);
        window.getContentPane().add(content);
        window.pack();
        window.setLocation(locate(owner, rect, locations, window.getSize()));

        PopupWindow w = new PopupWindow(owner, content, window);
        w.ownerFocusListener = new FocusListener() {
            public void focusGained(FocusEvent e) {
                for (PopupWindowListener l : w.listeners) {
                    l.parentFocusGained(w);
                }
            }

            public void focusLost(FocusEvent e) {
                for (PopupWindowListener l : w.listeners) {
                    l.parentFocusLost(w, e.isTemporary());
                }
                if (dismissOnOwnerFocusLost && !e.isTemporary()) {
                    dismissPopup(w);
                }
            }
        };
        owner.addFocusListener(w.ownerFocusListener);
        POPUPS.computeIfAbsent(owner, k -> new ArrayList<>()).add(w);
        window.setVisible(true);
        return w;
    }

    /** The popups showing for owner, in showing order (a copy; empty when none). */
    public static List<PopupWindow> getPopupWindows(JComponent owner) {
        List<PopupWindow> list = POPUPS.get(owner);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Hides and disposes w and tells its listeners popupClosed(w, 0); does nothing for null or a dismissed popup. */
    public static void dismissPopup(PopupWindow w) {
        if (w == null) {
            return;
        }
        List<PopupWindow> list = POPUPS.get(w.getOwner());
        if (list == null || !list.remove(w)) {
            return;
        }
        if (list.isEmpty()) {
            POPUPS.remove(w.getOwner());
        }
        w.getOwner().removeFocusListener(w.ownerFocusListener);
        w.getWindow().setVisible(false);
        w.getWindow().dispose();
        for (PopupWindowListener l : w.listeners) {
            l.popupClosed(w, 0);
        }
    }

    private static Point locate(JComponent owner, Rectangle rect, int[] locations, Dimension size) {
        Point p = rect.getLocation();
        SwingUtilities.convertPointToScreen(p, owner);
        Rectangle screen = owner.getGraphicsConfiguration().getBounds();
        Point first = null;
        for (int loc : locations) {
            Point at = new Point(p.x, loc == ABOVE ? p.y - size.height : p.y + rect.height);
            if (first == null) {
                first = at;
            }
            if (screen.contains(new Rectangle(at, size))) {
                return at;
            }
        }
        return first != null ? first : new Point(p.x, p.y + rect.height);
    }
}
