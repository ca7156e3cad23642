/*
 * Tests the insight addin of the shared host against an editor whose completion support offers
 * "alpha" and "beta" on '.'. update must enable the three insight actions and no other.
 * handleEvent must report each action as handled yet do nothing when the context has no code
 * editor. The completion action must open the list in the context's editor.
 */
package oracle.ide.insight;

import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.JFrame;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.IdeAction;
import oracle.ide.insight.completion.EditorCompletionSupport;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class InsightAddinTest {
    private static final String[] ACTIONS = {"completion-insight", "smart-completion-insight", "tooltip-insight"};
    private InsightAddin addin;
    private BasicEditorPane editor;
    private Context context;
    private JFrame frame;

    @Before
    public void setUp() {
        addin = host();
        // A 100 ms popup delay keeps any wait in these tests short.
        options().setCompletionPopupDelay(100);
        editor = call(() -> new BasicEditorPane());
        context = new Context(new CodeEditor(editor), new Node());
        // The support is built on the event thread and attaches itself to the editor.
        run(() -> new EditorCompletionSupport(context, editor, new WordsProvider('.', "alpha", "beta")));
        frame = show(editor);
    }

    @After
    public void tearDown() {
        run(() -> frame.dispose());
    }

    @Test
    public void updateEnablesOnlyTheThreeInsightActions() {
        for (String name : ACTIONS) {
            assertTrue(name, addin.update(IdeAction.find(name), context));
        }
        assertFalse(addin.update(IdeAction.register("insight-addin-test-other"), context));
    }

    @Test
    public void handleEventWithoutCodeEditorDoesNothing() {
        // This context has a null editor, so the actions find no editor to act on.
        Context noEditor = new Context(null, new Node());
        for (String name : ACTIONS) {
            assertTrue(name, call(() -> addin.handleEvent(IdeAction.find(name), noEditor)));
        }
        // 300 ms is well past the 100 ms delay, so any popup the actions scheduled would be
        // showing by now.
        sleep(300);
        assertNull(popupList(editor));
        assertEquals("", call(editor::getText));
    }

    @Test
    public void completionActionOpensTheListInTheContextsEditor() {
        assertTrue(call(() -> addin.handleEvent(IdeAction.find("completion-insight"), context)));
        waitFor("the popup", () -> popupList(editor) != null);
        assertEquals(Arrays.asList("alpha", "beta"), popupItems(editor));
    }
}
