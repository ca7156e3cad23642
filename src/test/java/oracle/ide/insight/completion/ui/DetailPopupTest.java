/*
 * Tests the detail window shown next to the completion list. It checks where the window sits, that
 * it follows the selection across HTML and code tabs, that Ctrl+D and the "Show Detail Panel" box
 * hide and show it, and that the box's choice carries over to the next popup. setUp saves the
 * visibility preference and the popup delay and turns visibility on. tearDown restores both, and
 * disposes the frame only when openList created one. DetailProvider, DetailModel and DetailItem
 * supply fixed items that carry HTML and code, and the list is never narrowed by typing.
 */
package oracle.ide.insight.completion.ui;

import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.Preferences;
import oracle.ide.insight.completion.CodeDetailItem;
import oracle.ide.insight.completion.CompletionContext;
import oracle.ide.insight.completion.CompletionModel;
import oracle.ide.insight.completion.CompletionProvider;
import oracle.ide.insight.completion.EditorCompletionSupport;
import oracle.ide.insight.completion.HtmlDetailItem;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.popup.HtmlContentProvider;
import oracle.javatools.editor.popup.StaticHtmlContentProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DetailPopupTest {
    /**
     * Preference key that tells whether the detail window opens with the list.
     */
    private static final String VISIBILITY = "DetailWindowVisibility";
    /**
     * Fixed items: BETA's code is indented four spaces with deeper body lines, and NONE has
     * neither HTML nor code.
     */
    private static final DetailItem ALPHA = new DetailItem("alpha", "<html>Alpha doc</html>", "  int alpha();");
    private static final DetailItem BETA =
        new DetailItem("beta", "<html><b>beta()</b><p>Beta doc</html>", "    int beta() {\n        return 2;\n    }");
    private static final DetailItem NONE = new DetailItem("none", null, null);

    private BasicEditorPane editor;
    private JFrame frame;
    /**
     * Kept as a plain Object so that whatever was stored can be put back as it was.
     */
    private Object savedVisibility;
    private int savedDelay;

    @Before
    public void setUp() {
        host();
        savedDelay = options().getCompletionPopupDelay();
        options().setCompletionPopupDelay(100);
        savedVisibility = Preferences.getPreferences().getProperties().get(VISIBILITY);
        Preferences.getPreferences().getProperties().putBoolean(VISIBILITY, true);
    }

    @After
    public void tearDown() {
        if (frame != null) {
            run(() -> frame.dispose());
        }
        Preferences.getPreferences().getProperties().put(VISIBILITY, savedVisibility);
        options().setCompletionPopupDelay(savedDelay);
    }

    @Test
    public void panelShowsBesideTheListFollowsTheSelectionAndClosesWithIt() {
        openList(new DetailProvider(ALPHA, BETA));
        waitFor("the panel", () -> detailWindow() != null);
        assertTrue("beside the list", call(() -> beside(listWindow().getBounds(), detailWindow().getBounds())));
        waitFor("alpha's HTML", () -> detailText().contains("Alpha doc"));

        press(editor, KeyEvent.VK_DOWN, 0);
        waitFor("beta's HTML", () -> detailText().contains("Beta doc"));
        run(() -> button(detailWindow(), "Code").doClick());
        // The code view drops the common leading indent: "    int beta() {" becomes "int beta() {"
        // and the body line loses four of its eight spaces.
        assertEquals("int beta() {\n    return 2;\n}", call(DetailPopupTest::detailText));

        press(editor, KeyEvent.VK_ESCAPE, 0);
        waitFor("the list to close", () -> popupList(editor) == null);
        waitFor("the panel to close", () -> detailWindow() == null);
    }

    @Test
    public void ctrlDHidesAndShowsThePanelAgainAndAgainWithinOnePopup() {
        openList(new DetailProvider(ALPHA, BETA));
        waitFor("the panel", () -> detailWindow() != null);
        // Two rounds show that hiding and showing works again and again within one popup, not only
        // once.
        for (int i = 0; i < 2; i++) {
            press(editor, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
            waitFor("the panel hidden", () -> detailWindow() == null);
            press(editor, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
            waitFor("the panel again", () -> detailWindow() != null);
            waitFor("alpha's HTML again", () -> detailText().contains("Alpha doc"));
        }
        assertNotNull("the list stays", popupList(editor));
    }

    @Test
    public void itemWithoutDetailsShowsNoInformationAndNoDetails() {
        openList(new DetailProvider(NONE, ALPHA));
        waitFor("the panel", () -> detailWindow() != null);
        // An item with no HTML content gets the placeholder text, and the Code tab shows its own
        // placeholder.
        waitFor("no information", () -> detailText().contains("No information available"));
        run(() -> button(detailWindow(), "Code").doClick());
        assertEquals("Element has no details.", call(DetailPopupTest::detailText));

        press(editor, KeyEvent.VK_DOWN, 0);
        // The Code tab stays selected after Down, and ALPHA's "  int alpha();" appears with its
        // indent removed.
        waitFor("alpha's code in the code tab", () -> detailText().equals("int alpha();"));
    }

    @Test
    public void detailBoxIsDisabledWhenTheProviderHasNoDetailView() {
        openList(new WordsProvider('.', "alpha", "beta"));
        // A plain WordsProvider sets no detail view, so the box is disabled.
        AbstractButton box = call(() -> button(listWindow(), "Show Detail Panel"));
        assertFalse(call(box::isEnabled));
        // Waits past the delay so a panel that was going to open would be showing.
        sleep(400);
        assertNull("no panel", detailWindow());
    }

    @Test
    public void detailBoxHidesAndShowsThePanelAndKeepsItsChoiceForTheNextPopup() {
        openList(new DetailProvider(ALPHA, BETA));
        waitFor("the panel", () -> detailWindow() != null);
        run(() -> button(listWindow(), "Options").doClick());
        AbstractButton box = call(() -> button(listWindow(), "Show Detail Panel"));
        assertTrue(call(() -> box.isEnabled() && box.isSelected()));
        run(box::doClick);
        waitFor("the panel hidden", () -> detailWindow() == null);

        // Closes the list and opens a new one to see whether the unticked box carries over.
        press(editor, KeyEvent.VK_ESCAPE, 0);
        waitFor("the list to close", () -> popupList(editor) == null);
        type(editor, ".");
        waitFor("the next list", () -> popupList(editor) != null);
        sleep(400);
        assertNull("the panel stays hidden", detailWindow());
        AbstractButton next = call(() -> button(listWindow(), "Show Detail Panel"));
        assertFalse("the box kept unticked", call(next::isSelected));
        run(next::doClick);
        waitFor("the panel shown", () -> detailWindow() != null);
        waitFor("alpha's HTML", () -> detailText().contains("Alpha doc"));
    }

    @Test
    public void tickingTheBoxWhileCtrlDShowsThePanelKeepsOnePanel() {
        // Starts with the panel hidden, so only Ctrl+D shows it. After the box is ticked, a single
        // Ctrl+D must leave no detail window showing, which proves no second panel was opened.
        Preferences.getPreferences().getProperties().putBoolean(VISIBILITY, false);
        openList(new DetailProvider(ALPHA, BETA));
        press(editor, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
        waitFor("the panel", () -> detailWindow() != null);
        run(() -> button(listWindow(), "Options").doClick());
        run(() -> button(listWindow(), "Show Detail Panel").doClick());
        press(editor, KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK);
        waitFor("the only panel hidden", () -> detailWindow() == null);
    }

    @Test
    public void tabWithoutComponentSwitchesBackToTheOtherTab() {
        // Replaces the tabs with a Doc tab and a "None" tab whose view returns no component.
        openList(new DetailProvider(ALPHA) {
            public void customizeView(InsightViewCustomizer customizer) {
                TabbedDetailView details = new TabbedDetailView();
                details.addTab(new HtmlDetailView(), "Doc", true);
                details.addTab(new DetailView<DetailItem>() {
                    public JComponent getDetailComponent() {
                        return null;
                    }
                    public void itemSelected(CompletionContext context, DetailItem item) {
                    }
                    public void shown(CompletionContext context) {
                    }
                    public void hidden(CompletionContext context) {
                    }
                }, "None", false);
                customizer.setDetailView(details);
            }
        });
        waitFor("alpha's HTML", () -> detailText().contains("Alpha doc"));
        // Showing the tab that has no component and then going back to Doc must bring the HTML
        // back.
        run(() -> button(detailWindow(), "None").doClick());
        run(() -> button(detailWindow(), "Doc").doClick());
        waitFor("alpha's HTML again", () -> detailText().contains("Alpha doc"));
    }

    /**
     * Each test gets a fresh editor bound to its own provider; typing "x." fires the '.' trigger.
     * frame is set here so that tearDown disposes it.
     */
    private void openList(CompletionProvider provider) {
        editor = call(() -> new BasicEditorPane());
        run(() -> new EditorCompletionSupport(new Context(new CodeEditor(editor), new Node()), editor, provider));
        frame = show(editor);
        type(editor, "x.");
        waitFor("the popup", () -> popupList(editor) != null);
    }

    /**
     * The window that holds the completion list.
     */
    private Window listWindow() {
        return SwingUtilities.getWindowAncestor(popupList(editor));
    }

    /** The showing detail window, or null. */
    private static Window detailWindow() {
        return call(() -> {
            for (Window w : Window.getWindows()) {
                if ("Insight Detail".equals(w.getName()) && w.isShowing()) {
                    return w;
                }
            }
            return null;
        });
    }

    /** The text the panel shows: the code view's or the HTML view's. */
    private static String detailText() {
        Window w = detailWindow();
        // Returns "" when no window is showing, so the contains checks in waitFor stay false
        // instead of throwing.
        JEditorPane pane = w == null ? null : find(w, JEditorPane.class);
        try {
            return pane == null ? "" : pane.getDocument().getText(0, pane.getDocument().getLength());
        } catch (BadLocationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True when the rectangles do not overlap and the detail window touches the list's right edge,
     * left edge or bottom edge. For example, a list at x=100 with width 200 and a detail window at
     * x=300 counts as beside it.
     */
    private static boolean beside(Rectangle list, Rectangle detail) {
        return !list.intersects(detail) && (detail.x == list.x + list.width
            || detail.x + detail.width == list.x || detail.y == list.y + list.height);
    }

    /**
     * Depth-first search for the first button whose text equals the label; null if none is found.
     */
    private static AbstractButton button(Component c, String text) {
        if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
            return (AbstractButton) c;
        }
        // Non-containers give an empty array, which ends the recursion.
        for (Component child : c instanceof Container ? ((Container) c).getComponents() : new Component[0]) {
            AbstractButton found = button(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Items with details, in a tabbed HTML and code view. */
    static class DetailProvider extends WordsProvider {
        private final List<DetailItem> items;

        DetailProvider(DetailItem... items) {
            // No words are passed; items supplies everything the list shows.
            super('.');
            this.items = Arrays.asList(items);
        }

        /**
         * Builds a new model on every call, and updateModel ignores the previous model, so typing
         * never narrows the list.
         */
        public CompletionModel getModel(CompletionContext context) {
            return new DetailModel(items);
        }

        public CompletionModel updateModel(CompletionContext context, CompletionModel previousModel) {
            return getModel(context);
        }

        /**
         * Doc is marked as the default tab and Code as the second.
         */
        public void customizeView(InsightViewCustomizer customizer) {
            TabbedDetailView details = new TabbedDetailView();
            details.addTab(new HtmlDetailView(), "Doc", true);
            details.addTab(new CodeDetailView(), "Code", false);
            customizer.setDetailView(details);
        }
    }

    /**
     * Item whose HTML and code back the two tabs; a null field means that tab has nothing to show.
     */
    static class DetailItem extends Item implements HtmlDetailItem, CodeDetailItem {
        private final String html;
        private final String code;

        DetailItem(String name, String html, String code) {
            super(name);
            this.html = html;
            this.code = code;
        }

        public HtmlContentProvider getContentProvider(Context context) {
            // With no HTML the content provider is null, which leads to the "No information
            // available" text.
            return html == null ? null : new StaticHtmlContentProvider(html, false);
        }

        public String getText(Context context) {
            return code;
        }

        public String getFilename() {
            return null;
        }
    }

    /**
     * Every item always matches and the matching text is empty. complete reports COMPLETED without
     * touching the editor.
     */
    static class DetailModel implements CompletionModel<DetailItem> {
        private final List<DetailItem> items;

        DetailModel(List<DetailItem> items) {
            this.items = items;
        }

        public List<DetailItem> getItems() {
            return items;
        }

        public List<DetailItem> getMatchingItems() {
            return items;
        }

        public DetailItem getDefaultItem() {
            // Fails on an empty list; every provider in these tests is given at least one item.
            return items.get(0);
        }

        public String getMatchingText() {
            return "";
        }

        public Result complete(DetailItem item) {
            return Result.COMPLETED;
        }

        public void partialComplete() {
        }
    }
}
