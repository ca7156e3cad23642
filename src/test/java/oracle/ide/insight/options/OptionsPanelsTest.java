/*
 * Drives the two insight option pages as the preferences dialog would. onEntry loads
 * InsightOptions into check boxes and sliders, onExit writes the controls back, and apply pushes
 * the options into EditorProperties. setUp snapshots the shared options, and tearDown restores and
 * reapplies them, because each test edits the same global options and editor properties. Page work
 * runs inside run, and the checks find controls by their position in the component tree.
 */
package oracle.ide.insight.options;

import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.Preferences;
import oracle.ide.insight.completion.EditorCompletionSupport;
import oracle.ide.model.Node;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditorProperties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OptionsPanelsTest {
    /**
     * One traversable context over the global preferences, passed to each page's onEntry, onExit
     * and apply.
     */
    private final TraversableContext tc = new TraversableContext(Preferences.getPreferences());
    private final EditorProperties properties = EditorProperties.getProperties();
    private InsightOptions saved;
    private JFrame frame;

    @Before
    public void setUp() {
        host();
        saved = new InsightOptions();
        copy(options(), saved);
        options().setCompletionPopupDelay(100);
    }

    @After
    public void tearDown() {
        if (frame != null) {
            run(() -> frame.dispose());
        }
        copy(saved, options());
        // Reapplies the restored options through both pages, because the tests apply changed
        // values to the editor properties.
        InsightOptionsPanel.applyOptions(options());
        CompletionOptionsPanel.applyOptions(options());
    }

    /**
     * Copies each setting the tests touch. An option the pages start to edit must be added here,
     * or its changed value will outlive the test.
     */
    private static void copy(InsightOptions from, InsightOptions to) {
        to.setCompletePopupEnabled(from.isCompletePopupEnabled());
        to.setCompletionPopupDelay(from.getCompletionPopupDelay());
        to.setParamaterPopupEnabled(from.isParamaterPopupEnabled());
        to.setParameterPopupDelay(from.getParameterPopupDelay());
        to.setCompleteSingleInitial(from.isCompleteSingleInitial());
        to.setCompleteSinglePartial(from.isCompleteSinglePartial());
        to.setCompleteSingleTyping(from.isCompleteSingleTyping());
        to.setCompleteSingleNewData(from.isCompleteSingleNewData());
        to.setCompleteFiltered(from.isCompleteFiltered());
        to.setFilterByContains(from.isFilterByContains());
    }

    /** The components of that type, in the order the page added them. */
    private static <T> List<T> all(Component c, Class<T> type) {
        // Walks depth-first with each parent before its children, so positions such as
        // boxes.get(3) depend on the page's layout order.
        List<T> found = new ArrayList<T>();
        if (type.isInstance(c)) {
            found.add(type.cast(c));
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                found.addAll(all(child, type));
            }
        }
        return found;
    }

    private static boolean hasLabel(Component page, String text) {
        return all(page, JLabel.class).stream().anyMatch(l -> text.equals(l.getText()));
    }

    /**
     * Builds the expected seconds label with exactly one fraction digit in the default locale,
     * e.g. 1500 ms gives 1.5. The check therefore also holds where the decimal mark is a comma.
     */
    private static String seconds(double value) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(1);
        format.setMaximumFractionDigits(1);
        return InsightOptionsBundle.format(InsightOptionsBundle.LABEL_SLIDER_SECONDS_TOOLTIP, format.format(value));
    }

    @Test
    public void insightPageLoadsSavesClampedAndApplies() {
        options().setCompletePopupEnabled(false);
        options().setCompletionPopupDelay(1500);
        options().setParamaterPopupEnabled(true);
        options().setParameterPopupDelay(700);
        run(() -> {
            InsightOptionsPanel page = new InsightOptionsPanel();
            page.onEntry(tc);
            List<JCheckBox> boxes = all(page, JCheckBox.class);
            List<JSlider> sliders = all(page, JSlider.class);
            assertFalse(boxes.get(0).isSelected());
            assertTrue(boxes.get(1).isSelected());
            // Sliders count tenths of a second: 1500 ms reads 15 and 700 ms reads 7.
            assertEquals(15, sliders.get(0).getValue());
            assertEquals(7, sliders.get(1).getValue());
            assertTrue(hasLabel(page, seconds(1.5)));
            assertTrue(hasLabel(page, seconds(0.7)));
            // Each slider is enabled while its box is ticked, and toggling the box updates the
            // slider at once.
            assertFalse("unticked: slider disabled", sliders.get(0).isEnabled());
            assertTrue(sliders.get(1).isEnabled());

            boxes.get(0).setSelected(true);
            boxes.get(1).setSelected(false);
            assertTrue(sliders.get(0).isEnabled());
            assertFalse(sliders.get(1).isEnabled());
            // JSlider clamps 99 to its maximum, which saves as 3000 ms, so that maximum is 30
            // tenths; 12 saves as 1200 ms.
            sliders.get(0).setValue(99);
            sliders.get(1).setValue(12);
            // onExit writes the controls into InsightOptions; apply then copies them into the
            // editor property keys checked below.
            page.onExit(tc);
            assertTrue(options().isCompletePopupEnabled());
            assertEquals(3000, options().getCompletionPopupDelay());
            assertFalse(options().isParamaterPopupEnabled());
            assertEquals(1200, options().getParameterPopupDelay());

            page.apply(new ApplyEvent(tc));
            assertTrue(properties.getBooleanProperty("completion-enable-autopopup"));
            assertEquals(3000, properties.getIntegerProperty("completion-popup-delay"));
            assertFalse(properties.getBooleanProperty("parameter-enable-autopopup"));
            assertEquals(1200, properties.getIntegerProperty("parameter-popup-delay"));
        });
    }

    @Test
    public void completionPageEnablesContainsWithFilterSavesAndApplies() {
        options().setCompleteSingleInitial(false);
        options().setCompleteSinglePartial(true);
        options().setCompleteSingleTyping(true);
        options().setCompleteFiltered(false);
        options().setFilterByContains(true);
        options().setCompleteSingleNewData(true);
        run(() -> {
            CompletionOptionsPanel page = new CompletionOptionsPanel();
            page.onEntry(tc);
            List<JCheckBox> boxes = all(page, JCheckBox.class);
            // The five boxes, in layout order, are manual invoke, partial, typing, filter and
            // contains; the new-data option has no box on this page.
            JCheckBox invoke = boxes.get(0), partial = boxes.get(1), typed = boxes.get(2);
            JCheckBox filter = boxes.get(3), contains = boxes.get(4);
            assertEquals("[false, true, true, false, true]",
                         boxes.stream().map(b -> b.isSelected()).toList().toString());
            // The contains box follows the filter box: it is disabled while filtering is off and
            // enabled when it is on.
            assertFalse("By 'Contains' needs filtering", contains.isEnabled());
            filter.setSelected(true);
            assertTrue(contains.isEnabled());
            filter.setSelected(false);
            assertFalse(contains.isEnabled());

            invoke.setSelected(true);
            partial.setSelected(false);
            typed.setSelected(false);
            filter.setSelected(true);
            contains.setSelected(false);
            page.onExit(tc);
            assertTrue(options().isCompleteSingleInitial());
            assertFalse(options().isCompleteSinglePartial());
            assertFalse(options().isCompleteSingleTyping());
            assertTrue(options().isCompleteFiltered());
            assertFalse(options().isFilterByContains());

            page.apply(new ApplyEvent(tc));
            assertTrue(properties.getBooleanProperty("insight-manual-complete-single"));
            assertFalse(properties.getBooleanProperty("insight-partial-complete-single"));
            assertFalse(properties.getBooleanProperty("insight-typed-complete-single"));
            assertTrue(properties.getBooleanProperty("insight-filter-matching"));
            assertTrue(properties.getBooleanProperty("insight-newdata-complete-single"));

            // With invoke unticked, the new-data property turns off although the new-data option
            // stays true, so the stored property needs both.
            invoke.setSelected(false);
            page.onExit(tc);
            page.apply(new ApplyEvent(tc));
            assertFalse("new data only with invoke", properties.getBooleanProperty("insight-newdata-complete-single"));
        });
    }

    /**
     * The completion support is created without the test keeping a reference, and the two gc calls
     * give the runtime a chance to collect it. The test then checks that a change made through the
     * page's onExit alone, with no apply, still stops the auto-popup in that open editor.
     */
    @Test
    public void savedAutoPopupOffReachesAnOpenEditorAfterGc() {
        WordsProvider provider = new WordsProvider('.', "alpha", "beta");
        BasicEditorPane editor = call(() -> new BasicEditorPane());
        run(() -> new EditorCompletionSupport(new Context(new CodeEditor(editor), new Node()), editor, provider));
        frame = show(editor);
        // The popup must open first, which shows that auto-popup works before the option changes.
        type(editor, "x.");
        waitFor("the popup", () -> popupList(editor) != null);
        press(editor, KeyEvent.VK_ESCAPE, 0);
        waitFor("the popup to close", () -> popupList(editor) == null);

        System.gc();
        System.gc();
        run(() -> {
            InsightOptionsPanel page = new InsightOptionsPanel();
            page.onEntry(tc);
            all(page, JCheckBox.class).get(0).setSelected(false);
            page.onExit(tc);
        });
        type(editor, ".");
        // 500 ms is well past the 100 ms delay from setUp, so a popup would have shown by now if
        // auto-popup were still on.
        sleep(500);
        assertNull("auto-popup is off", popupList(editor));
    }
}
