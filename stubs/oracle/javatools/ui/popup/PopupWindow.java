/* Stand-in for the IDE framework's oracle.javatools.ui.popup.PopupWindow (not the real class): one popup shown by PopupWindowManager, with its window, content, owner, client properties and listeners. */
package oracle.javatools.ui.popup;

import java.awt.event.FocusListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;
import javax.swing.JWindow;

public class PopupWindow {
    private final JComponent owner;
    private final JComponent content;
    private final JWindow window;
    private final Map<Object, Object> clientProperties = new HashMap<>();
    /** Used by PopupWindowManager; listeners may remove themselves while notified. */
    final List<PopupWindowListener> listeners = new CopyOnWriteArrayList<>();
    FocusListener ownerFocusListener;

    PopupWindow(JComponent owner, JComponent content, JWindow window) {
        this.owner = owner;
        this.content = content;
        this.window = window;
    }

    public JWindow getWindow() {
        return window;
    }

    public JComponent getContent() {
        return content;
    }

    public JComponent getOwner() {
        return owner;
    }

    public void putClientProperty(Object key, Object value) {
        clientProperties.put(key, value);
    }

    public Object getClientProperty(Object key) {
        return clientProperties.get(key);
    }

    public void addPopupWindowListener(PopupWindowListener l) {
        listeners.add(l);
    }

    public void removePopupWindowListener(PopupWindowListener l) {
        listeners.remove(l);
    }
}
