/* Stand-in for the IDE framework's oracle.javatools.editor.popup.HtmlContentProvider (not the real class): supplies HTML to show in a popup. */
package oracle.javatools.editor.popup;

public interface HtmlContentProvider {
    String getHtml();
}
