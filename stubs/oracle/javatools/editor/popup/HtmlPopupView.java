/* Stand-in for the IDE framework's oracle.javatools.editor.popup.HtmlPopupView (not the real class): shows a provider's HTML in a scrolling, read-only pane. */
package oracle.javatools.editor.popup;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class HtmlPopupView extends JPanel {
    private final JEditorPane html = new JEditorPane("text/html", "");
    private final JScrollPane scrollPane = new JScrollPane(html);

    public HtmlPopupView(HtmlContentProvider provider) {
        super(new BorderLayout());
        html.setEditable(false);
        scrollPane.setPreferredSize(new Dimension(400, 250));
        add(scrollPane, BorderLayout.CENTER);
        push(provider);
    }

    /** Plain: there is no toolbar. */
    public void setToolbarVisible(boolean visible) {
    }

    /** Shows the provider's HTML. */
    public void push(HtmlContentProvider provider) {
        html.setText(provider.getHtml());
        html.setCaretPosition(0);
    }

    /** Scrolls one line up. */
    public void up() {
        scroll(-1);
    }

    /** Scrolls one line down. */
    public void down() {
        scroll(1);
    }

    private void scroll(int direction) {
        JScrollBar bar = scrollPane.getVerticalScrollBar();
        bar.setValue(bar.getValue() + direction * html.getFontMetrics(html.getFont()).getHeight());
    }
}
