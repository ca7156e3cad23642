/*
 * One completion entry for the sample providers, answering the insight item, HTML detail and code
 * detail queries from values fixed at construction.
 */
package example;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.insight.InsightItem;
import oracle.ide.insight.completion.CodeDetailItem;
import oracle.ide.insight.completion.HtmlDetailItem;
import oracle.javatools.editor.popup.HtmlContentProvider;
import oracle.javatools.editor.popup.StaticHtmlContentProvider;

/**
 * An item of the sample providers: a word, or a method with its
 * parameters and details.
 */
final class SampleItem implements InsightItem, HtmlDetailItem, CodeDetailItem {
    /**
     * Package-private so that SampleModel can insert the list when completing. It is null for
     * plain words, and a non-null list also turns on the tooltip after completion.
     */
    final List<String> parameters;
    private final String name;
    /**
     * Sort group: WordProvider gives document identifiers 50 and keywords 100.
     */
    private final int group;
    private final String html;
    private final String code;

    SampleItem(String name, int group, List<String> parameters, String html, String code) {
        this.name = name;
        this.group = group;
        this.parameters = parameters;
        this.html = html;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getGroup() {
        return group;
    }

    public int getWeight() {
        return 0;
    }

    public boolean isFilterable() {
        return true;
    }

    public String getAccessibleText() {
        return name;
    }

    public boolean isShowTooltipInsightOnCompletion() {
        return parameters != null;
    }

    public HtmlContentProvider getContentProvider(Context context) {
        // With no HTML there is no detail content, which is the case for every item WordProvider
        // makes.
        return html == null ? null : new StaticHtmlContentProvider(html, false);
    }

    public String getText(Context context) {
        return code;
    }

    public String getFilename() {
        return "String.java";
    }
}
