/*
 * Implements the completion model shared by the sample providers. At construction it fixes the
 * start of the identifier before the caret, keeps the text from there to the caret as the prefix,
 * and sorts the items against it. Matching uses the camel-case filter, which honours the
 * filter-by-contains option. update keeps the model alive while the caret stays in the same word,
 * and complete and partialComplete replace the prefix in the document with the chosen or shared
 * text.
 */
package example;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import oracle.ide.config.Preferences;
import oracle.ide.insight.completion.CompletionContext;
import oracle.ide.insight.completion.CompletionModel;
import oracle.ide.insight.completion.CompletionUtils;
import oracle.ide.insight.filter.CamelCaseInsightFilter;
import oracle.ide.insight.filter.DefaultInsightSorter;
import oracle.ide.insight.options.InsightOptions;

/**
 * The model of the sample providers: the word typed before the caret is the
 * matching text; completing an item replaces it.
 */
final class SampleModel implements CompletionModel<SampleItem> {
    private final List<SampleItem> items;
    /**
     * Offset where the word began when the model was made. It never changes, so update can tell
     * when the caret has moved into another word.
     */
    private final int start;
    /**
     * The latest context given to update; complete and replacePrefix edit its text component.
     */
    private CompletionContext context;
    private String prefix;

    SampleModel(CompletionContext context, List<SampleItem> items) {
        this.items = items;
        // Running update here sets the context and prefix and sorts the items before the
        // controller asks for anything.
        this.start = wordStart(context.getTextComponent(), context.getAdapter().getOffset());
        update(context);
    }

    /**
     * Follow the caret; null when it left the word the model was made for.
     */
    SampleModel update(CompletionContext context) {
        JTextComponent text = context.getTextComponent();
        int offset = context.getAdapter().getOffset();
        // Moving the caret before start or into a different identifier changes the word start, and
        // the caller then gets null and must build a new model. Typing more letters keeps the
        // start: with start 10 and the caret moving from 12 to 13, the prefix grows from two to
        // three characters.
        if (wordStart(text, offset) != start) {
            return null;
        }
        this.context = context;
        try {
            prefix = text.getText(start, offset - start);
        } catch (BadLocationException e) {
            return null;
        }
        // The items are sorted again for every new prefix.
        new DefaultInsightSorter<SampleItem>().sort(items, prefix);
        return this;
    }

    /**
     * Walks left from the offset, clamped to the text length, over Java identifier characters and
     * returns where the word begins. For foo.bar with offset 7 it stops at the dot and returns 4.
     * An offset right after a non-identifier character returns the offset itself.
     */
    static int wordStart(JTextComponent text, int offset) {
        String s = text.getText();
        int start = Math.min(offset, s.length());
        while (start > 0 && Character.isJavaIdentifierPart(s.charAt(start - 1))) {
            start--;
        }
        return start;
    }

    /**
     * A new filter for each query reads the filter-by-contains option at that moment, so a changed
     * preference applies to the next query.
     */
    private CamelCaseInsightFilter<SampleItem> filter() {
        return new CamelCaseInsightFilter<SampleItem>(
            InsightOptions.getInstance(Preferences.getPreferences()).isFilterByContains());
    }

    public List<SampleItem> getItems() {
        return items;
    }

    public List<SampleItem> getMatchingItems() {
        return filter().getMatchingDataItems(items, prefix);
    }

    public SampleItem getDefaultItem() {
        return filter().findClosestDataItem(getMatchingItems(), prefix);
    }

    public String getMatchingText() {
        return prefix;
    }

    /**
     * The item's name replaces the prefix, and a method item then gets its parameter list
     * inserted. A failed document edit is logged, and the result is still reported as completed.
     */
    @SuppressWarnings("unchecked")
    public Result complete(SampleItem item) {
        JTextComponent text = context.getTextComponent();
        try {
            replacePrefix(item.getName());
            if (item.parameters != null) {
                CompletionUtils.insertParameterList(context, text, item.parameters, true);
            }
        } catch (BadLocationException e) {
            Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return Result.COMPLETED;
    }

    public void partialComplete() {
        // The common text comes from the filter over all items and the prefix. The document
        // changes only when that text is longer than what was typed.
        String common = filter().findCommonPrefix(items, prefix);
        try {
            if (common.length() > prefix.length()) {
                replacePrefix(common);
            }
        } catch (BadLocationException e) {
            Logger.getLogger("global").log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
    }

    /**
     * Removes the text from start to the caret, inserts the name there and puts the caret after
     * it. With start 4, caret 6 and name count, the two typed characters become count and the
     * caret moves to 9.
     */
    private void replacePrefix(String name) throws BadLocationException {
        JTextComponent text = context.getTextComponent();
        Document document = text.getDocument();
        document.remove(start, text.getCaretPosition() - start);
        document.insertString(start, name, null);
        text.setCaretPosition(start + name.length());
    }
}
