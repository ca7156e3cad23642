/*
 * Drives DefaultCompletionSupport on a plain JTextField. It checks that Ctrl+Space opens the list,
 * that paging and arrow keys move the selection and that Enter completes. It also checks that
 * after Escape the typed '.' no longer opens the list by itself until the field loses and regains
 * focus, while Ctrl+Space still does. setUp saves the shared popup delay and sets it to 100 ms;
 * tearDown puts the old value back.
 */
package oracle.ide.insight.completion;

import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.model.Node;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DefaultCompletionSupportTest {
    private JTextField field;
    private JFrame frame;
    /**
     * Popup delay before the test, restored in tearDown.
     */
    private int delay;

    @Before
    public void setUp() {
        host();
        delay = options().getCompletionPopupDelay();
        options().setCompletionPopupDelay(100);
        // Twenty words "worda" to "wordt"; index 1 is "wordb", which the Enter step expects.
        String[] words = new String[20];
        for (int i = 0; i < words.length; i++) {
            words[i] = "word" + (char) ('a' + i);
        }
        WordsProvider provider = new WordsProvider('.', words);
        field = call(() -> new JTextField());
        // The support is not stored; the tests reach it only through events sent to the field.
        run(() -> new DefaultCompletionSupport(new Context(null, new Node()), field, provider));
        frame = show(field);
    }

    @After
    public void tearDown() {
        run(() -> frame.dispose());
        options().setCompletionPopupDelay(delay);
    }

    @Test
    public void completionKeyOpensListKeysMoveSelectionAndEnterCompletes() {
        press(field, KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK);
        waitFor("the popup", () -> popupList(field) != null);
        // The field is still empty, so all twenty words are listed and the first is selected.
        assertEquals(20, popupItems(field).size());
        assertEquals(0, selected());

        // 16 rows show: Page Down moves a page, Page Up back
        press(field, KeyEvent.VK_PAGE_DOWN, 0);
        assertEquals(16, selected());
        press(field, KeyEvent.VK_PAGE_UP, 0);
        assertEquals(0, selected());
        // Down, Down, Up goes 0, 1, 2, 1.
        press(field, KeyEvent.VK_DOWN, 0);
        press(field, KeyEvent.VK_DOWN, 0);
        press(field, KeyEvent.VK_UP, 0);
        assertEquals(1, selected());

        press(field, KeyEvent.VK_ENTER, 0);
        waitFor("the popup to close", () -> popupList(field) == null);
        // Enter on index 1 writes "wordb" into the empty field.
        assertEquals("wordb", call(field::getText));
    }

    @Test
    public void afterEscapeTriggerNoLongerOpensListUntilFocusReturns() {
        type(field, ".");
        waitFor("the popup", () -> popupList(field) != null);
        escape();
        waitFor("the popup to close", () -> popupList(field) == null);

        type(field, ".");
        // 400 ms is well past the 100 ms delay, so a popup that was going to open would be showing
        // by now.
        sleep(400);
        assertNull("no auto-popup after Esc", popupList(field));

        press(field, KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK);
        waitFor("the popup by the completion key", () -> popupList(field) != null);
        escape();
        waitFor("the popup to close", () -> popupList(field) == null);

        // The focus listeners are called directly, lost then gained, instead of moving real focus;
        // this pair is what lets the trigger open the list again.
        run(() -> {
            for (FocusListener l : field.getFocusListeners()) {
                l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
            }
            for (FocusListener l : field.getFocusListeners()) {
                l.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
            }
        });
        type(field, ".");
        waitFor("the auto-popup again", () -> popupList(field) != null);
        // Each of the three typed dots stays in the text, because Escape closes the list without
        // removing anything.
        assertEquals("...", call(field::getText));
    }

    /**
     * Index selected in the open list; the list must be showing, since popupList's result is
     * dereferenced.
     */
    private int selected() {
        return call(() -> popupList(field).getSelectedIndex());
    }

    /** Esc as the keyboard sends it: pressed, typed (ESC), released. */
    private void escape() {
        run(() -> {
            long when = System.currentTimeMillis();
            // All three events share one timestamp, like a single real key stroke.
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, when, 0, KeyEvent.VK_ESCAPE, '\u001b'));
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, when, 0, KeyEvent.VK_UNDEFINED, '\u001b'));
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, when, 0, KeyEvent.VK_ESCAPE, '\u001b'));
        });
    }
}
