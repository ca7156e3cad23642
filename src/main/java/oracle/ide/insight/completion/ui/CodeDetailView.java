/*
 * Displays the source text of a completion item in a read-only editor inside a scroll pane. Each
 * selection replaces the text and resizes the pane, capping it at 500 by 600 pixels. Hiding the
 * view clears the editor.
 */
package oracle.ide.insight.completion.ui;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

import oracle.ide.insight.InsightBundle;
import oracle.ide.insight.InsightItem;
import oracle.ide.insight.completion.CodeDetailItem;
import oracle.ide.insight.completion.CompletionContext;
import oracle.javatools.buffer.ExpiredTextBufferException;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.Utilities;

public final 
class CodeDetailView 
    implements DetailView
{
    private BasicEditorPane editor = new BasicEditorPane();
    private JScrollPane sp = new JScrollPane(editor);

    public CodeDetailView() {
    }

    @Override
    public JComponent getDetailComponent() {
        editor.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        return sp;
    }

    @Override
    public void itemSelected( CompletionContext insightContext, InsightItem item ) {
        String text = null;
        try {
            if (item instanceof CodeDetailItem) {
                text = ((CodeDetailItem)item).getText(insightContext.getContext());
            }
        } catch (ExpiredTextBufferException e) {
            text = null;
        }
        if (text == null) {
            text = InsightBundle.get("POPUP_MSG_NO_DOC");
        }
        // Indentation that every line shares is removed, so a snippet taken from deep inside a
        // file starts at the left edge.
        text = Utilities.trimCommonWhitespace(text);
        String fileName = item instanceof CodeDetailItem ? ((CodeDetailItem)item).getFilename() : null;
        if (fileName != null) {
            // Without a filename, the language support from the previously shown item stays in
            // effect.
            editor.setLanguageSupport(fileName);
        }
        // The editor is editable only while its text is replaced, and the caret is moved to
        // position 0 so the view opens at the top.
        editor.setEditable(true);
        editor.setText(text);
        editor.setCaretPosition(0);
        editor.setEditable(false);
        // Clearing the old preferred size lets the next call measure the new content instead of
        // returning the last capped size.
        sp.setPreferredSize(null);
        Dimension d = sp.getPreferredSize();
        // For example, content measuring 800 by 300 becomes 500 by 300 plus the horizontal
        // scrollbar height. Content 700 tall is capped at 600, and its width gains the vertical
        // scrollbar width.
        if (d.width > 500) {
            d.width = 500;
            d.height += sp.getHorizontalScrollBar().getHeight();
        }
        if (d.height > 600) {
            d.height = 600;
            d.width += sp.getVerticalScrollBar().getWidth();
        }
        sp.setPreferredSize(d);
    }

    @Override
    public void shown( CompletionContext insightContext ) {
    }

    @Override
    public void hidden( CompletionContext insightContext ) {
        editor.setText("");
    }

}
