/* Stand-in for the IDE framework's oracle.javatools.editor.popup.StaticHtmlContentProvider (not the real class): fixed HTML, or plain text escaped into HTML. */
package oracle.javatools.editor.popup;

public class StaticHtmlContentProvider implements HtmlContentProvider {
    private final String html;

    /** When plainText, the content is escaped and shown as text. */
    public StaticHtmlContentProvider(String content, boolean plainText) {
        html = !plainText ? content : "<html><body>" + content.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\n", "<br>") + "</body></html>";
    }

    @Override
    public String getHtml() {
        return html;
    }
}
