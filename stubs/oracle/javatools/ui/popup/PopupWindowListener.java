/* Stand-in for the IDE framework's oracle.javatools.ui.popup.PopupWindowListener (not the real class): hears a popup close and its owner gain or lose focus. */
package oracle.javatools.ui.popup;

public interface PopupWindowListener {
    void popupClosed(PopupWindow w, int how);

    void parentFocusGained(PopupWindow w);

    void parentFocusLost(PopupWindow w, boolean isTemporary);
}
