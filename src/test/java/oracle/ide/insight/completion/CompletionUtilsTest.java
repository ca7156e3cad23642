/*
 * Tests how insertParameterList writes a parameter list into a text component, which spacing it
 * uses and what it leaves selected. The editor starts with the text "f" and the caret after it, so
 * inserted lists follow that character. The style options come from a shared manager, so setUp
 * saves the three spacing flags the tests change and tearDown writes them back.
 */
package oracle.ide.insight.completion;

import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;
import oracle.jdeveloper.style.CodingStyleManager;
import oracle.jdeveloper.style.CodingStyleOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CompletionUtilsTest {
    /**
     * Shared options object: writes here outlast the test unless tearDown restores them.
     */
    private final CodingStyleOptions style = CodingStyleManager.getCodingStyleManager().getCodingStyleOptions();
    /**
     * Spacing flags as they were before the test, restored in tearDown.
     */
    private boolean before, after, within;
    private BasicEditorPane editor;
    private EditorCompletionSupport support;
    private WordsProvider provider;
    private JFrame frame;

    @Before
    public void setUp() {
        host();
        options().setCompletionPopupDelay(100);
        before = style.getSpaceBeforeComma();
        after = style.getSpaceAfterComma();
        within = style.getSpaceWithinParenthesis();
        provider = new WordsProvider('.', "alpha", "beta");
        editor = call(() -> new BasicEditorPane());
        // The support and provider are kept so that insert can build a CompletionContext around
        // them.
        support = call(() -> new EditorCompletionSupport(new Context(new CodeEditor(editor), new Node()), editor, provider));
        frame = show(editor);
        // Caret at offset 1, after "f", so the inserted list lands right after it.
        run(() -> {
            editor.setText("f");
            editor.setCaretPosition(1);
        });
    }

    @After
    public void tearDown() {
        run(() -> frame.dispose());
        style.setSpaceBeforeComma(before);
        style.setSpaceAfterComma(after);
        style.setSpaceWithinParenthesis(within);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void insert(boolean parentheses, String... parameters) {
        run(() -> {
            try {
                CompletionContext context = new CompletionContext(support, CompletionContext.Invoked.MANUAL, provider);
                CompletionUtils.insertParameterList(context, editor, Arrays.asList(parameters), parentheses);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void oneParameterEndsSelected() {
        // With spaces within parentheses on, "f" becomes "f" + "( " + "name" + " )" = "f( name )",
        // and the only parameter stays selected.
        style.setSpaceWithinParenthesis(true);
        insert(true, "name");
        assertEquals("f( name )", call(editor::getText));
        assertEquals("name", call(editor::getSelectedText));

        // Move to the end (offset 9) so the second insert appends rather than replaces.
        run(() -> editor.setCaretPosition(editor.getDocument().getLength()));
        style.setSpaceWithinParenthesis(false);
        // Without parentheses only the bare "x" is added, so the within-parenthesis flag has no
        // effect here, and "x" is selected.
        insert(false, "x");
        assertEquals("f( name )x", call(editor::getText));
        assertEquals("x", call(editor::getSelectedText));
    }

    @Test
    public void severalParametersTabThroughTheirRangesAndHideTheList() {
        // Space before the comma but not after gives "a ,bb ,c".
        style.setSpaceBeforeComma(true);
        style.setSpaceAfterComma(false);
        // The list is opened first so the test can check that inserting parameters closes it.
        press(editor, KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK);
        waitFor("the popup", () -> popupList(editor) != null);

        insert(true, "a", "bb", "c");
        assertEquals("f(a ,bb ,c)", call(editor::getText));
        assertEquals("a", call(editor::getSelectedText));
        waitFor("the popup to close", () -> popupList(editor) == null);

        // Tab moves the selection to the next parameter's range without changing the text.
        press(editor, KeyEvent.VK_TAB, 0);
        assertEquals("bb", call(editor::getSelectedText));
        assertEquals("f(a ,bb ,c)", call(editor::getText));
    }

    @Test
    public void plainTextFieldPutsTheCaretAfterTheParenthesis() {
        // A plain field with no completion support, called with a null context.
        JTextField field = new JTextField();
        run(() -> {
            try {
                CompletionUtils.insertParameterList(null, field, Arrays.asList("a", "b"), true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("(a, b)", field.getText());
        // Offset 1 in "(a, b)" is just past the opening parenthesis.
        assertEquals(1, field.getCaretPosition());
    }
}
