/*
 * Builds a completion list from every identifier of two or more characters in the document plus a
 * fixed set of Java keywords, wrapped in a SampleModel. Later requests reuse the previous model
 * through its update and build a new one only when there is no previous model.
 */
package example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ide.insight.completion.CompletionContext;
import oracle.ide.insight.completion.CompletionModel;
import oracle.ide.insight.completion.CompletionProvider;
import oracle.ide.insight.completion.ui.InsightViewCustomizer;

/**
 * A sample provider standing for another extension: the Java keywords and
 * the identifiers of the document.
 */
public final class WordProvider implements CompletionProvider {
    private static final List<String> KEYWORDS = Arrays.asList(
        "abstract", "boolean", "break", "class", "final", "for", "if", "import", "int",
        "new", "private", "protected", "public", "return", "static", "void", "while");
    /**
     * The pattern needs at least two characters, so single-letter names are never offered.
     */
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z_][A-Za-z0-9_]+");

    public CompletionModel getModel(CompletionContext context) {
        String text = context.getTextComponent().getText();
        int start = SampleModel.wordStart(context.getTextComponent(), context.getAdapter().getOffset());
        // The TreeMap keeps one item per word, ordered by name.
        TreeMap<String, SampleItem> words = new TreeMap<String, SampleItem>();
        Matcher m = IDENTIFIER.matcher(text);
        while (m.find()) {
            // The match that starts at the caret's word start is skipped so the word being typed
            // does not offer itself. Other occurrences of the same text still add it.
            if (m.start() != start) {
                words.put(m.group(), new SampleItem(m.group(), 50, null, null, null));
            }
        }
        // Keywords are put in after the identifiers, so a keyword that also appears in the text
        // ends up with its group-100 item.
        for (String keyword : KEYWORDS) {
            words.put(keyword, new SampleItem(keyword, 100, null, null, null));
        }
        return new SampleModel(context, new ArrayList<SampleItem>(words.values()));
    }

    public CompletionModel updateModel(CompletionContext context, CompletionModel previousModel) {
        // When the caret has left the word, update returns null, and that null is passed back to
        // the caller unchanged.
        return previousModel == null ? getModel(context) : ((SampleModel) previousModel).update(context);
    }

    public String getDisplayName() {
        return "Words";
    }

    public Collection<Character> getTriggerCharacters() {
        return Arrays.asList('.');
    }

    public void customizeView(InsightViewCustomizer customizer) {
    }
}
