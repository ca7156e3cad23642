/*
 * Drives EditorCompletionSupport in a real editor pane with synthetic keys and checks the visible
 * popup. The tests cover the popup delay and cancelling, Ctrl+Space, slow providers, retriggering
 * and closing. They also cover switching between two providers registered under one id, the
 * popup's navigation keys, and the completion options. setUp saves the options and the editor's
 * filter property, then sets known values. tearDown hides the popup, disposes the frame and
 * restores what was saved.
 */
package oracle.ide.insight.completion;

import static java.awt.event.KeyEvent.*;
import static java.util.Arrays.asList;
import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.insight.InsightBundle;
import oracle.ide.insight.InsightHook;
import oracle.ide.insight.options.InsightOptions;
import oracle.ide.model.Node;
import oracle.javatools.data.HashStructure;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.ui.popup.PopupWindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CompletionControllerTest {
    private static final String FILTER = "insight-filter-matching";
    /**
     * With the words "alpha", "beta" and "betamax", the prefix "b" matches two words, while "a" or
     * "al" matches only "alpha".
     */
    private final Provider provider = new Provider("Words", "alpha", "beta", "betamax");
    private BasicEditorPane editor;
    private JFrame frame;
    private EditorCompletionSupport support;
    private int delay;
    private boolean[] saved;

    /**
     * Registers First and Second under one id, once for the class, so the multi-provider test can
     * look both up by that id.
     */
    @BeforeClass
    public static void registerTwoProvidersById() {
        host();
        HashStructure insight = HashStructure.newInstance();
        for (Class<?> c : asList(First.class, Second.class)) {
            HashStructure p = HashStructure.newInstance();
            p.putString("class", c.getName());
            p.putString("id", "completion-controller-test");
            insight.getOrCreateList("completion-provider").add(p);
        }
        run(() -> InsightHook.get().elementVisited(insight));
    }

    @Before
    public void setUp() {
        InsightOptions o = options();
        delay = o.getCompletionPopupDelay();
        // Index order 0 to 4 is the order tearDown restores them in.
        saved = new boolean[] {o.isCompleteSingleInitial(), o.isCompleteSinglePartial(), o.isCompleteSingleTyping(),
                               o.isCompleteFiltered(), EditorProperties.getProperties().getBooleanProperty(FILTER)};
        // Delay 100 ms, complete a single match on invoke on, Tab partial completion on,
        // completion while typing off, and filtered results on.
        setOptions(100, true, true, false, true);
        editor = call(() -> new BasicEditorPane());
        frame = show(editor);
    }

    @After
    public void tearDown() {
        run(() -> {
            // support stays null when a test failed before creating one.
            if (support != null) {
                support.hide();
            }
            frame.dispose();
        });
        setOptions(delay, saved[0], saved[1], saved[2], saved[3]);
        EditorProperties.getProperties().putBooleanProperty(FILTER, saved[4]);
    }

    // ---- controller

    @Test
    public void aKeyBeforeTheDelayCancelsAndANonTriggerOpensNothing() {
        support(provider);
        run(() -> {
            type(editor, "x.");
            // The Shift press runs in the same event-thread task as typing "x.", so it arrives
            // before the 100 ms delay ends and must cancel the pending popup.
            press(editor, VK_SHIFT, 0);
        });
        // 400 ms is well past the delay, so a popup that was not cancelled would be showing.
        sleep(400);
        assertNull("cancelled by the key", popupList(editor));
        type(editor, ";");
        sleep(400);
        assertNull("';' is no trigger", popupList(editor));
        type(editor, ".");
        waitFor("the list on the trigger", () -> popupList(editor) != null);
    }

    @Test
    public void ctrlSpaceOpensAtOnceOnTheDefaultItem() {
        // With a 3 s delay, a list appearing in under 1.5 s proves that Ctrl+Space does not wait
        // for the delay.
        options().setCompletionPopupDelay(3000);
        support(provider);
        type(editor, "b");
        long start = System.currentTimeMillis();
        invoke();
        assertTrue("at once", System.currentTimeMillis() - start < 1500);
        assertEquals(asList("beta", "betamax"), popupItems(editor));
        // This test's model picks the last match as default, so with "beta" and "betamax" the
        // selection is index 1.
        assertEquals("the model's default", 1, selectedIndex());
        assertTrue("one provider: its name", labels().contains("Words"));
        escape();
        // Ctrl+Alt+Space must also open a list, through the smart completion action.
        press(editor, VK_SPACE, CTRL_DOWN_MASK | ALT_DOWN_MASK);
        waitFor("the list of the smart action", () -> popupList(editor) != null);
    }

    @Test
    public void aSlowProviderShowsPleaseWaitAndNoListForChangedText() {
        // A provider taking 1.3 s to build its model leaves time for the busy popup to show first.
        provider.delay = 1300;
        support(provider);
        type(editor, "x.");
        waitFor("the busy popup", () -> labels().contains("Please Wait..."));
        waitFor("the list", () -> popupList(editor) != null);
        assertFalse(labels().contains("Please Wait..."));
        escape();
        provider.delay = 300;
        press(editor, VK_SPACE, CTRL_DOWN_MASK);
        // The text changes while the 300 ms provider is still building, so its result no longer
        // fits and no list may appear.
        type(editor, "b");
        sleep(700);
        assertNull("the text changed meanwhile", popupList(editor));
    }

    @Test
    public void retriggerFromCompleteOpensTheListAgain() {
        provider.result = CompletionModel.Result.RETRIGGER;
        support(provider);
        // On empty text all three words match and the default is the last, "betamax", which Enter
        // completes.
        invoke();
        JList<?> first = popupList(editor);
        press(editor, VK_ENTER, 0);
        assertEquals("betamax", call(editor::getText));
        // RETRIGGER must open a new list, a different JList from the first one.
        waitFor("a new list", () -> popupList(editor) != null && popupList(editor) != first);
    }

    @Test
    public void theListClosesWhenTheUpdateHasNoItems() {
        support(provider);
        invoke();
        // From now on updates return an empty model, so the next keystroke must close the list.
        provider.gone = true;
        type(editor, "a");
        waitFor("the list to close", () -> popupList(editor) == null);
    }

    // ---- multi-provider

    @Test
    public void ctrlSpaceSwitchesToTheNextProviderAndTheStatusFollows() {
        // Built from the id, so the support holds First and Second in registration order.
        run(() -> support = new EditorCompletionSupport(new Context(new CodeEditor(editor), new Node()), editor,
                                                        "completion-controller-test"));
        type(editor, "x.");
        waitFor("First's list", () -> popupItems(editor).equals(asList("alpha", "beta")));
        // The status names the current provider and the one Ctrl+Space switches to.
        assertTrue(labels().toString(), labels().contains("First: Press \"Ctrl+Space\" for Second"));
        press(editor, VK_SPACE, CTRL_DOWN_MASK);
        waitFor("Second's list", () -> popupItems(editor).equals(asList("gamma", "delta")));
        assertTrue(labels().toString(), labels().contains("Second: Press \"Ctrl+Space\" for First"));
        press(editor, VK_SPACE, CTRL_DOWN_MASK);
        // After Second comes First again: switching wraps around.
        waitFor("First's list again", () -> popupItems(editor).equals(asList("alpha", "beta")));
    }

    // ---- popup keys

    @Test
    public void upAndDownWrapAndPageKeysMoveAPage() {
        support(new Provider("Many", IntStream.range(0, 40).mapToObj(i -> "w" + i).toArray(String[]::new)));
        invoke();
        // The default is the last match, "w39".
        assertEquals(39, selectedIndex());
        press(editor, VK_DOWN, 0);
        assertEquals("Down wraps to the top", 0, selectedIndex());
        press(editor, VK_PAGE_DOWN, 0);
        // One page moves 16 rows in this popup.
        assertEquals(16, selectedIndex());
        press(editor, VK_PAGE_UP, 0);
        assertEquals(0, selectedIndex());
        press(editor, VK_UP, 0);
        assertEquals("Up wraps to the bottom", 39, selectedIndex());
    }

    @Test
    public void tabCompletesTheCommonPrefixOnlyWhenPartialIsOn() {
        support(provider);
        type(editor, "b");
        invoke();
        // "b" matches "beta" and "betamax", whose common prefix "beta" replaces the "b".
        press(editor, VK_TAB, 0);
        assertEquals("beta", call(editor::getText));
        escape();
        options().setCompleteSinglePartial(false);
        invoke();
        press(editor, VK_TAB, 0);
        // With partial completion off, the popup does not take Tab, so the editor inserts a tab
        // character.
        assertEquals("beta\t", call(editor::getText));
    }

    // ---- options

    @Test
    public void filterResultsShowsTheMatchingItemsOrAllWhenNoneMatch() {
        support(provider);
        type(editor, "b");
        invoke();
        assertEquals(asList("beta", "betamax"), popupItems(editor));
        clickFilterResults();
        // The first click turns filtering off, so all three words show, and it also writes the
        // option.
        waitFor("all items", () -> popupItems(editor).size() == 3);
        assertFalse(options().isCompleteFiltered());
        clickFilterResults();
        waitFor("the matching items", () -> popupItems(editor).equals(asList("beta", "betamax")));
        assertTrue(options().isCompleteFiltered());
        // "bq" matches no word, so the list falls back to showing all three words.
        type(editor, "q");
        waitFor("all items when none match", () -> popupItems(editor).size() == 3);
    }

    @Test
    public void invokingOnASingleMatchCompletesItOnlyWhenTheOptionIsOn() {
        support(provider);
        type(editor, "al");
        // Not invoke(): with this option on, the single match "alpha" is completed at once and no
        // list is expected.
        press(editor, VK_SPACE, CTRL_DOWN_MASK);
        waitFor("the completion", () -> editor.getText().equals("alpha"));
        assertNull(popupList(editor));
        options().setCompleteSingleInitial(false);
        type(editor, " al");
        invoke();
        assertEquals(asList("alpha"), popupItems(editor));
        // With the option off, the list shows the single match and the text is left unchanged.
        assertEquals("alpha al", call(editor::getText));
    }

    @Test
    public void typingDownToOneMatchCompletesItOnlyWhenTheOptionIsOn() {
        support(provider);
        invoke();
        type(editor, "a");
        waitFor("the one match", () -> popupItems(editor).equals(asList("alpha")));
        // Completion while typing is still off, so narrowing to one match does not complete it.
        assertEquals("a", call(editor::getText));
        escape();
        options().setCompleteSingleTyping(true);
        type(editor, " ");
        invoke();
        type(editor, "a");
        // Now on, the "a" that narrows the list to "alpha" completes it and closes the list.
        waitFor("the completion", () -> editor.getText().equals("a alpha"));
        assertNull(popupList(editor));
    }

    // ---- helpers

    private static void setOptions(int delay, boolean initial, boolean partial, boolean typing, boolean filtered) {
        InsightOptions o = options();
        o.setCompletionPopupDelay(delay);
        o.setCompleteSingleInitial(initial);
        o.setCompleteSinglePartial(partial);
        o.setCompleteSingleTyping(typing);
        o.setCompleteFiltered(filtered);
    }

    private void support(CompletionProvider p) {
        // The support is created on the event thread with a context for a code editor over this
        // pane.
        run(() -> support = new EditorCompletionSupport(new Context(new CodeEditor(editor), new Node()), editor, p));
    }

    /** Ctrl+Space, then wait for the list. */
    private void invoke() {
        press(editor, VK_SPACE, CTRL_DOWN_MASK);
        waitFor("the list", () -> popupList(editor) != null);
    }

    private void escape() {
        press(editor, VK_ESCAPE, 0);
        waitFor("the list to close", () -> popupList(editor) == null);
    }

    private int selectedIndex() {
        return call(() -> popupList(editor).getSelectedIndex());
    }

    private void clickFilterResults() {
        run(() -> inPopups(AbstractButton.class).stream()
            .filter(b -> InsightBundle.get("POPUP_USE_FILTER").equals(b.getText())).findFirst().get().doClick());
    }

    /** The texts of the labels in the popups showing for the editor. */
    private List<String> labels() {
        return call(() -> inPopups(JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList()));
    }

    private <T> List<T> inPopups(Class<T> type) {
        List<T> found = new ArrayList<T>();
        // Only windows that are showing count, so hidden popups left from earlier steps are
        // ignored.
        PopupWindowManager.getPopupWindows(editor).stream().filter(w -> w.getWindow().isShowing())
            .forEach(w -> collect(w.getContent(), type, found));
        return found;
    }

    private static <T> void collect(Component c, Class<T> type, List<T> found) {
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        // A non-container has no children, so the recursion ends there.
        for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0]) {
            collect(child, type, found);
        }
    }

    /**
     * The tests' words, in a model whose default is the last match, whose Tab completes the matches' common
     * prefix, whose complete answers {@code result}, and whose updates have no items once {@code gone}.
     */
    public static class Provider extends WordsProvider {
        volatile CompletionModel.Result result = CompletionModel.Result.COMPLETED;
        volatile boolean gone;

        public Provider(String name, String... words) {
            super('.', words);
            this.name = name;
        }

        @SuppressWarnings("unchecked")
        public CompletionModel getModel(CompletionContext context) {
            // Initial models are never empty; only updates honour gone.
            return new Model(super.getModel(context), false);
        }

        @SuppressWarnings("unchecked")
        public CompletionModel updateModel(CompletionContext context, CompletionModel previous) {
            return new Model(super.updateModel(context, previous), gone);
        }

        class Model implements CompletionModel<Item> {
            private final CompletionModel<Item> words;
            private final boolean empty;

            Model(CompletionModel<Item> words, boolean empty) {
                this.words = words;
                this.empty = empty;
            }

            public List<Item> getItems() {
                return empty ? Collections.<Item>emptyList() : words.getItems();
            }

            public List<Item> getMatchingItems() {
                return empty ? Collections.<Item>emptyList() : words.getMatchingItems();
            }

            public Item getDefaultItem() {
                List<Item> matching = getMatchingItems();
                // Unlike WordsModel, the default is the last match, or null when nothing matches.
                return matching.isEmpty() ? null : matching.get(matching.size() - 1);
            }

            public String getMatchingText() {
                return words.getMatchingText();
            }

            public Result complete(Item item) {
                // The text is replaced first, and then whatever result the test chose is returned.
                words.complete(item);
                return result;
            }

            public void partialComplete() {
                // Starts from the first match and shortens it until every match begins with it;
                // "beta" and "betamax" give "beta", "alpha" and "beta" give "". Needs at least one
                // match.
                String common = getMatchingItems().get(0).getName();
                for (Item item : getMatchingItems()) {
                    while (!item.getName().startsWith(common)) {
                        common = common.substring(0, common.length() - 1);
                    }
                }
                // A synthetic item named after the common prefix lets WordsModel replace the typed
                // prefix with it.
                words.complete(new Item(common));
            }
        }
    }

    /**
     * Registered by class name under the test id; words "alpha" and "beta".
     */
    public static class First extends Provider {
        public First() {
            super("First", "alpha", "beta");
        }
    }

    /**
     * Second in registration order; words "gamma" and "delta".
     */
    public static class Second extends Provider {
        public Second() {
            super("Second", "gamma", "delta");
        }
    }
}
