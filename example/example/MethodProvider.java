/*
 * Offers six String methods as completion items triggered by '.', each labelled with its signature
 * built from the METHODS table. Methods that take parameters also carry an HTML doc text and a
 * code text. customizeView installs a tabbed detail view with a Doc tab and a Code tab.
 * updateModel reuses a model it built earlier.
 */
package example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import oracle.ide.insight.completion.CompletionContext;
import oracle.ide.insight.completion.CompletionModel;
import oracle.ide.insight.completion.CompletionProvider;
import oracle.ide.insight.completion.ui.CodeDetailView;
import oracle.ide.insight.completion.ui.HtmlDetailView;
import oracle.ide.insight.completion.ui.InsightViewCustomizer;
import oracle.ide.insight.completion.ui.TabbedDetailView;

/**
 * A sample provider standing for another extension: methods of String,
 * completed with their parameters, with details.
 */
public final class MethodProvider implements CompletionProvider {
    /** Each method: its name, then its parameters */
    static final String[][] METHODS = {
        {"charAt", "int index"},
        {"indexOf", "String str", "int fromIndex"},
        {"length"},
        {"replace", "CharSequence target", "CharSequence replacement"},
        {"startsWith", "String prefix"},
        {"substring", "int beginIndex", "int endIndex"},
    };
    /** The return type of each method, in the same order */
    static final String[] RETURN_TYPES = {"char", "int", "int", "String", "boolean", "String"};

    public CompletionModel getModel(CompletionContext context) {
        List<SampleItem> items = new ArrayList<SampleItem>();
        for (String[] method : METHODS) {
            // Drops the name and keeps only the parameters; for {"length"} this is an empty list.
            List<String> parameters = Arrays.asList(method).subList(1, method.length);
            // For {"indexOf", "String str", "int fromIndex"} this gives "indexOf(String str, int
            // fromIndex)".
            String signature = method[0] + "(" + String.join(", ", parameters) + ")";
            // Only length has no parameters, so only its item gets null for both detail texts.
            boolean details = !parameters.isEmpty();
            // Before the add, items.size() equals the index of the current method, so RETURN_TYPES
            // must list exactly one type per METHODS row, in the same order.
            items.add(new SampleItem(method[0], 0, parameters,
                details ? "<html><b>" + signature + "</b><p>A method of String.</html>" : null,
                details ? "    public " + RETURN_TYPES[items.size()] + " " + signature + " {\n        // ...\n    }" : null));
        }
        return new SampleModel(context, items);
    }

    public CompletionModel updateModel(CompletionContext context, CompletionModel previousModel) {
        // A null previous model builds a fresh one; otherwise the cast assumes the previous model
        // is a SampleModel built by this provider.
        return previousModel == null ? getModel(context) : ((SampleModel) previousModel).update(context);
    }

    public String getDisplayName() {
        return "Methods";
    }

    public Collection<Character> getTriggerCharacters() {
        return Arrays.asList('.');
    }

    public void customizeView(InsightViewCustomizer customizer) {
        TabbedDetailView details = new TabbedDetailView();
        details.addTab(new HtmlDetailView(), "Doc", true);
        details.addTab(new CodeDetailView(), "Code", false);
        customizer.setDetailView(details);
    }
}
