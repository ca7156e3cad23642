/*
 * Runs ToolTipPlugin in a shown editor with a provider that reports the open call before the
 * caret. It checks that the tooltip appears after the parameter popup delay, follows typing, and
 * closes when the call ends or on Escape. setUp shortens the delay to 100 ms and installs the
 * plugin. tearDown hides the shared ToolTipInsight instance, removes the plugin and restores the
 * delay, so later tests start with nothing showing. Checks read the tooltip text through tip().
 */
package oracle.ide.insight.tooltip;

import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.insight.InsightController;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.popup.PopupWindow;
import oracle.javatools.ui.popup.PopupWindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ToolTipPluginTest {
    private BasicEditorPane editor;
    private ToolTipPlugin plugin;
    private JFrame frame;
    private int delay;

    @Before
    public void setUp() {
        host();
        delay = options().getParameterPopupDelay();
        options().setParameterPopupDelay(100);
        editor = call(() -> new BasicEditorPane());
        plugin = new ToolTipPlugin(new Context(new CodeEditor(editor), new Node()),
                                   Collections.<ToolTipProvider>singletonList(new CallProvider()));
        run(() -> editor.installPlugin(plugin));
        frame = show(editor);
    }

    @After
    public void tearDown() {
        run(() -> {
            ToolTipInsight.getInstance().hide();
            editor.uninstallPlugin(plugin);
            frame.dispose();
        });
        options().setParameterPopupDelay(delay);
    }

    @Test
    public void triggerShowsAfterDelayTypingUpdatesAndLeavingTheCallCloses() {
        long start = System.currentTimeMillis();
        type(editor, "f(");
        waitFor("the tooltip", () -> "f(".equals(tip()));
        // The tooltip must not show before the 100 ms delay, measured from just before typing.
        assertTrue("not before the delay", System.currentTimeMillis() - start >= 100);

        type(editor, "a");
        waitFor("the updated tooltip", () -> "f(a".equals(tip()));

        type(editor, ")");
        waitFor("the tooltip to close", () -> tip() == null);
        // The closing parenthesis empties the provider's items, and the shared controller returns
        // to HIDDEN.
        assertEquals(InsightController.State.HIDDEN, ToolTipInsight.getInstance().getState());
    }

    @Test
    public void escapeClosesTheTooltip() {
        type(editor, "g(");
        waitFor("the tooltip", () -> "g(".equals(tip()));
        press(editor, KeyEvent.VK_ESCAPE, 0);
        waitFor("the tooltip to close", () -> tip() == null);
        // Escape closes the tooltip without changing the document text.
        assertEquals("g(", call(editor::getText));
    }

    /** The text of the label in the showing tooltip window of the editor, or null. */
    private String tip() {
        return call(() -> {
            // Only a showing window counts, so a hidden window still held by the manager reads as
            // no tooltip.
            for (PopupWindow w : PopupWindowManager.getPopupWindows(editor)) {
                JLabel label = find(w.getWindow().getContentPane(), JLabel.class);
                if (label != null && w.getWindow().isShowing()) {
                    return label.getText();
                }
            }
            return null;
        });
    }

    /** One item while the caret is in an open call: the text from the call's name to the caret. */
    static class CallProvider implements ToolTipProvider<String> {
        public Collection<Character> getTriggerCharacters() {
            return Arrays.asList('(');
        }

        public List<String> getItems(ToolTipContext context) {
            String text = context.getTextComponent().getText();
            int caret = context.getTextComponent().getCaretPosition();
            // Searches back from the character before the caret; with the caret at 0 the search
            // starts at -1 and finds nothing.
            int open = text.lastIndexOf('(', caret - 1);
            // && binds tighter than ||, so the list is empty when no '(' exists or a ')' lies
            // between it and the caret, as in "f(a)" with the caret at 4.
            if (open < 0 || text.indexOf(')', open) >= 0 && text.indexOf(')', open) < caret) {
                return Collections.emptyList();
            }
            // The item starts one character before '(', so it holds a one-letter call name: "f(a"
            // with the caret at 3 gives "f(a".
            return Collections.singletonList(text.substring(Math.max(0, open - 1), caret));
        }

        public List<String> updateItems(ToolTipContext context, List<String> previousItems) {
            // Recomputes from the current text and ignores the previous items.
            return getItems(context);
        }

        public JComponent getComponent(String item) {
            return new JLabel(item);
        }

        public Rectangle getDisplayRectangle(ToolTipContext context) {
            return null;
        }
    }
}
