/* Stand-in for the IDE framework's oracle.javatools.editor.BasicDocument (not the real class): a styled document with a text buffer whose change id moves on every insert and remove. */
package oracle.javatools.editor;

import javax.swing.event.DocumentEvent;
import javax.swing.text.DefaultStyledDocument;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.language.LanguageSupport;

public class BasicDocument extends DefaultStyledDocument {
    private volatile int changeId;
    private final TextBuffer textBuffer = () -> changeId;
    private LanguageSupport languageSupport;

    public TextBuffer getTextBuffer() {
        return textBuffer;
    }

    public LanguageSupport getLanguageSupport() {
        return languageSupport;
    }

    public void setLanguageSupport(LanguageSupport languageSupport) {
        this.languageSupport = languageSupport;
    }

    // the id moves before any document listener hears of the edit
    @Override
    protected void fireInsertUpdate(DocumentEvent e) {
        changeId++;
        super.fireInsertUpdate(e);
    }

    @Override
    protected void fireRemoveUpdate(DocumentEvent e) {
        changeId++;
        super.fireRemoveUpdate(e);
    }
}
