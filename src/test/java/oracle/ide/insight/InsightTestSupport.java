/*
 * Helpers shared by the insight tests. The host is started once, through the example's register
 * method. call and run move work onto the Swing event thread and wait for it. waitFor polls a
 * condition there with a timeout. type and press dispatch synthetic key events straight to a
 * component. popupList and popupItems read the completion list out of the popup windows showing
 * for an owner. WordsProvider and WordsModel form a small completion provider: the letters before
 * the caret are the prefix, and completing an item replaces that prefix.
 */
package oracle.ide.insight;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import oracle.ide.config.Preferences;
import oracle.ide.insight.completion.CompletionContext;
import oracle.ide.insight.completion.CompletionModel;
import oracle.ide.insight.completion.CompletionProvider;
import oracle.ide.insight.completion.ui.InsightViewCustomizer;
import oracle.ide.insight.options.InsightOptions;
import oracle.javatools.ui.popup.PopupWindow;
import oracle.javatools.ui.popup.PopupWindowManager;

/**
 * Helpers of the tests: the host started as the example starts it, the
 * event thread, typing, and a completion provider of the tests' own.
 */
public final class InsightTestSupport {
    /**
     * Created on the first host() call and reused, so every test class shares one registered host.
     */
    private static InsightAddin addin;

    public static synchronized InsightAddin host() {
        if (addin == null) {
            // Registration runs on the event thread, like all other UI work here.
            addin = call(() -> example.InsightExample.register());
        }
        return addin;
    }

    public static InsightOptions options() {
        return InsightOptions.getInstance(Preferences.getPreferences());
    }

    public static <T> T call(Callable<T> callable) {
        // The callable runs on the event thread, so its result is handed back through an
        // AtomicReference to the waiting caller.
        AtomicReference<T> result = new AtomicReference<T>();
        run(() -> {
            try {
                result.set(callable.call());
            } catch (Exception e) {
                // Checked exceptions from the callable are wrapped so that callers need no throws
                // clause.
                throw new RuntimeException(e);
            }
        });
        return result.get();
    }

    public static void run(Runnable runnable) {
        // invokeAndWait throws an Error when called from the event thread itself, so such calls
        // run directly.
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(runnable);
        } catch (Exception e) {
            // Failures inside the runnable arrive wrapped in InvocationTargetException and are
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        // Polls every 20 ms for up to 5 seconds and evaluates the condition on the event thread
        // each time.
        long end = System.currentTimeMillis() + 5000;
        while (!call(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static JFrame show(JComponent... components) {
        return call(() -> {
            JFrame frame = new JFrame("test");
            // A grid with one column and one row per component.
            frame.setLayout(new java.awt.GridLayout(components.length, 1));
            for (JComponent c : components) {
                frame.add(c);
            }
            frame.setSize(500, 300);
            frame.setVisible(true);
            components[0].requestFocus();
            return frame;
        });
    }

    /** Type the characters as the keyboard would: pressed, typed, released. */
    public static void type(Component c, String text) {
        for (char ch : text.toCharArray()) {
            // The key code goes on the pressed and released events; the typed event must carry
            // VK_UNDEFINED with the character.
            int code = KeyEvent.getExtendedKeyCodeForChar(ch);
            // Each character is dispatched in its own event-thread task, so events queued in
            // between, such as timers, can run between keystrokes.
            run(() -> {
                long when = System.currentTimeMillis();
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, when, 0, code, ch));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, when, 0, KeyEvent.VK_UNDEFINED, ch));
                c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, when, 0, code, ch));
            });
        }
    }

    /** Press and release a key, with modifiers such as InputEvent.CTRL_DOWN_MASK. */
    public static void press(Component c, int keyCode, int modifiers) {
        run(() -> {
            long when = System.currentTimeMillis();
            // No KEY_TYPED event is sent, so a press of a key such as Space or Tab inserts nothing
            // unless the component acts on the pressed key itself.
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, when, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED));
            c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, when, modifiers, keyCode, KeyEvent.CHAR_UNDEFINED));
        });
    }

    /** The list of the completion popup showing for the owner, or null. */
    public static JList<?> popupList(JComponent owner) {
        return call(() -> {
            // Returns the list of the first popup window that both contains a JList and is
            // showing; hidden popups are skipped.
            for (PopupWindow w : PopupWindowManager.getPopupWindows(owner)) {
                JList<?> list = find(w.getContent(), JList.class);
                if (list != null && w.getWindow().isShowing()) {
                    return list;
                }
            }
            return null;
        });
    }

    /** The names of the items the showing list holds. */
    public static List<String> popupItems(JComponent owner) {
        return call(() -> {
            List<String> names = new ArrayList<String>();
            JList<?> list = popupList(owner);
            // With no popup showing, the list is null and the loop adds nothing, giving an empty
            // list.
            for (int i = 0; list != null && i < list.getModel().getSize(); i++) {
                // Assumes every element of the list is an InsightItem.
                names.add(((InsightItem) list.getModel().getElementAt(i)).getName());
            }
            return names;
        });
    }

    /**
     * Searches depth first and returns the component itself when it matches, otherwise the first
     * match found among its children in order.
     */
    public static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A completion provider of the tests' own: its words, matched by the
     * word typed before the caret, which completing replaces.
     */
    public static class WordsProvider implements CompletionProvider {
        public final List<String> words;
        public final char trigger;
        /**
         * volatile because tests set it on their own thread while getModel reads it on the
         * completion background thread.
         */
        public volatile long delay;
        public InsightViewCustomizer customizer;
        public String name = "Words";

        public WordsProvider(char trigger, String... words) {
            this.trigger = trigger;
            this.words = Arrays.asList(words);
        }

        public CompletionModel getModel(CompletionContext context) {
            // Sleeps for delay milliseconds before building the model, to simulate a slow
            // provider; the default of zero adds no wait.
            sleep(delay);
            return new WordsModel(this, context);
        }

        public CompletionModel updateModel(CompletionContext context, CompletionModel previousModel) {
            // Updates ignore the previous model and rebuild from the current text, with no delay.
            return new WordsModel(this, context);
        }

        public String getDisplayName() {
            return name;
        }

        public Collection<Character> getTriggerCharacters() {
            return Arrays.asList(trigger);
        }

        public void customizeView(InsightViewCustomizer customizer) {
            // The customizer is kept so that tests can inspect what the view was given.
            this.customizer = customizer;
        }
    }

    public static class Item implements InsightItem {
        public final String name;
        final int group;
        final int weight;
        final boolean filterable;

        public Item(String name) {
            // Group 0, weight 0 and filterable.
            this(name, 0, 0, true);
        }

        public Item(String name, int group, int weight, boolean filterable) {
            this.name = name;
            this.group = group;
            this.weight = weight;
            this.filterable = filterable;
        }

        public String getName() {
            return name;
        }

        public int getGroup() {
            return group;
        }

        public int getWeight() {
            return weight;
        }

        public boolean isFilterable() {
            return filterable;
        }

        public String getAccessibleText() {
            return name;
        }

        public boolean isShowTooltipInsightOnCompletion() {
            return false;
        }

        public String toString() {
            return name;
        }
    }

    static class WordsModel implements CompletionModel<Item> {
        private final JTextComponent text;
        private final int start;
        private final String prefix;
        private final List<Item> items = new ArrayList<Item>();

        WordsModel(WordsProvider provider, CompletionContext context) {
            text = context.getTextComponent();
            String s = text.getText();
            int caret = text.getCaretPosition();
            int i = caret;
            // Walks back from the caret over letters only; for "x.be" with the caret at 4, the '.'
            // stops the walk at 2, so the prefix is "be".
            while (i > 0 && Character.isLetter(s.charAt(i - 1))) {
                i--;
            }
            start = i;
            prefix = s.substring(start, caret);
            // Holds every word, whatever the prefix; only getMatchingItems filters.
            for (String word : provider.words) {
                items.add(new Item(word));
            }
        }

        public List<Item> getItems() {
            return items;
        }

        public List<Item> getMatchingItems() {
            List<Item> matching = new ArrayList<Item>();
            for (Item item : items) {
                // Case-sensitive prefix test; an empty prefix matches every word.
                if (item.name.startsWith(prefix)) {
                    matching.add(item);
                }
            }
            return matching;
        }

        public Item getDefaultItem() {
            List<Item> matching = getMatchingItems();
            // When nothing matches, the default falls back to the first word.
            return matching.isEmpty() ? items.get(0) : matching.get(0);
        }

        public String getMatchingText() {
            return prefix;
        }

        public Result complete(Item item) {
            try {
                // Removes the prefix and inserts the full name at the same start; "x.be" becomes
                // "x.beta". This relies on the text before the caret being unchanged since the
                // model was built.
                text.getDocument().remove(start, prefix.length());
                text.getDocument().insertString(start, item.name, null);
            } catch (BadLocationException e) {
                throw new RuntimeException(e);
            }
            return Result.COMPLETED;
        }

        public void partialComplete() {
        }
    }
}
