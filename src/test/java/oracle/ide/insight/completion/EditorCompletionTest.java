/*
 * Exercises EditorCompletionSupport in a BasicEditorPane. Typing the '.' trigger opens the list
 * only after the delay, typing narrows the list by prefix, Enter inserts the chosen word and
 * Escape closes the list but keeps the typed text.
 */
package oracle.ide.insight.completion;

import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JFrame;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EditorCompletionTest {
    private BasicEditorPane editor;
    private JFrame frame;
    private WordsProvider provider;

    @Before
    public void setUp() {
        host();
        options().setCompletionPopupDelay(100);
        provider = new WordsProvider('.', "alpha", "beta", "betamax");
        editor = call(() -> new BasicEditorPane());
        run(() -> new EditorCompletionSupport(new Context(new CodeEditor(editor), new Node()), editor, provider));
        frame = show(editor);
    }

    @After
    public void tearDown() {
        run(() -> frame.dispose());
    }

    @Test
    public void typedTriggerShowsNarrowsCompletesAndEscapeCloses() {
        type(editor, "x.");
        // Checked at once, before the 100 ms delay has run out.
        assertNull("not before the delay", popupList(editor));
        waitFor("the popup", () -> popupList(editor) != null);
        assertEquals(Arrays.asList("alpha", "beta", "betamax"), popupItems(editor));

        // "b" narrows three words to two, since "alpha" does not start with it.
        type(editor, "b");
        waitFor("the narrowed list", () -> popupItems(editor).size() == 2);
        assertEquals(Arrays.asList("beta", "betamax"), popupItems(editor));

        press(editor, KeyEvent.VK_ENTER, 0);
        waitFor("the popup to close", () -> popupList(editor) == null);
        // Enter takes the first match, "beta", in place of the typed "b".
        assertEquals("x.beta", call(editor::getText));

        type(editor, ".");
        waitFor("the popup again", () -> popupList(editor) != null);
        press(editor, KeyEvent.VK_ESCAPE, 0);
        waitFor("the popup to close", () -> popupList(editor) == null);
        // Escape leaves the trigger '.' in the text.
        assertEquals("x.beta.", call(editor::getText));
    }
}
