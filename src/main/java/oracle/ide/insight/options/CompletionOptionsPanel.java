/*
 * A code-completion options page that keeps five boolean settings in step between an
 * InsightOptions object and a column of checkboxes. On entry the options are found through the
 * traversable context's property storage and copied into the boxes, and on exit the boxes are
 * copied back. When the page is applied, applyOptions copies four of those settings, plus one
 * combined setting, into the editor-wide EditorProperties under fixed string keys. The
 * filter-by-contains box is tied to the filter-completion box by an item listener.
 */
package oracle.ide.insight.options;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import net.miginfocom.swing.MigLayout;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.ui.Colors;

public final class CompletionOptionsPanel extends DefaultTraversablePanel
	implements ApplyListener
{
    public CompletionOptionsPanel()
    {
	super();
        setHelpID("f1_idedidesetcompletion_html");
	// This layout is replaced by the MigLayout that initializeComponent installs, so MigLayout is
	// what places the components.
	setLayout(new GridBagLayout());

	// Creates the checkbox fields that loadSettingsFrom and saveSettingsTo use; they are null
	// until this call returns.
	initializeComponent();
    }

    @Override
    public void onEntry(TraversableContext tc)
    {
	// The options object is looked up again on each entry, so the boxes show whatever the
	// context's storage holds at that moment.
	final InsightOptions options = findOptions(tc);
	loadSettingsFrom(options);
    }

    @Override
    public void onExit(TraversableContext tc)
    {
	// This write-back is what apply later reads, so apply sees the boxes' state as it was when the
	// page was last left.
	final InsightOptions options = findOptions(tc);
	saveSettingsTo(options);
    }

    private InsightOptions findOptions(TraversableContext tc)
    {
	return InsightOptions.getInstance(
	    tc.getPropertyStorage());
    }

    public void apply(ApplyEvent event)
    {
	// The event source must be a TraversableContext; any other source makes this cast throw
	// ClassCastException.
	final TraversableContext tc = (TraversableContext) event.getSource();
	final InsightOptions options = findOptions(tc);
	applyOptions(options);
    }

    /**
     * Editor properties are written only in apply, so there is nothing here to roll back.
     */
    public void cancel(ApplyEvent e)
    {
    }

    /**
     * Static, so the same options can be pushed to the editor without a panel instance.
     */
    public static void applyOptions(final InsightOptions options)
    {
	final EditorProperties properties = EditorProperties.getProperties();
	
	final boolean invokeMatching = options.isCompleteSingleInitial();
	final boolean partialMatching = options.isCompleteSinglePartial();
	final boolean typedMatching = options.isCompleteSingleTyping();
	final boolean filterCompletion = options.isCompleteFiltered();

	properties.putBooleanProperty(
	    "insight-manual-complete-single", invokeMatching);
	properties.putBooleanProperty(
	    "insight-partial-complete-single", partialMatching);
	properties.putBooleanProperty(
	    "insight-typed-complete-single", typedMatching);
	properties.putBooleanProperty(
	    "insight-filter-matching", filterCompletion);

	// Pre-match when data changes (ie arrow select) ONLY if we
	// are going to automatic complete on invoke.
	final boolean newDataMatching = options.isCompleteSingleNewData();
	// The new-data key is stored only when both settings are on: new-data true with invoke false
	// stores false.
	properties.putBooleanProperty(
	    "insight-newdata-complete-single", newDataMatching && invokeMatching);
    }

    void loadSettingsFrom(final InsightOptions options)
    {
	final boolean invokeMatching = options.isCompleteSingleInitial();
	final boolean partialMatching = options.isCompleteSinglePartial();
	final boolean typedMatching = options.isCompleteSingleTyping();
	final boolean filterCompletion = options.isCompleteFiltered();
	final boolean filterByContains = options.isFilterByContains();

	checkbox_invokeMatching.setSelected(invokeMatching);
	checkbox_partialMatching.setSelected(partialMatching);
	checkbox_typedMatching.setSelected(typedMatching);
	checkbox_filterCompletion.setSelected(filterCompletion);
	// If this changes the filter box's state, an item event reaches the tracker attached in
	// initializeComponent, which also covers the dependent filter-by-contains box.
	checkbox_filterByContains.setSelected(filterByContains);
    }

    void saveSettingsTo(final InsightOptions options)
    {
	final boolean invokeMatching = checkbox_invokeMatching.isSelected();
	final boolean partialMatching = checkbox_partialMatching.isSelected();
	final boolean typedMatching = checkbox_typedMatching.isSelected();
	final boolean filterCompletion = checkbox_filterCompletion.isSelected();
	final boolean filterByContains = checkbox_filterByContains.isSelected();

	options.setCompleteSingleInitial(invokeMatching);
	options.setCompleteSinglePartial(partialMatching);
	options.setCompleteSingleTyping(typedMatching);
	options.setCompleteFiltered(filterCompletion);
	options.setFilterByContains(filterByContains);
    }

    private void initializeComponent()
    {
	final String singleMatchingText =
	    InsightOptionsBundle.get(InsightOptionsBundle.LABEL_COMPLETE_SINGLE_MATCHING);
	final String invokeMatchingText =
	    InsightOptionsBundle.get(InsightOptionsBundle.LABEL_COMPLETE_INVOKE);
	final String partialMatchingText =
	    InsightOptionsBundle.get(InsightOptionsBundle.LABEL_COMPLETE_PARTIAL);
	final String typedMatchingText =
	    InsightOptionsBundle.get(InsightOptionsBundle.LABEL_COMPLETE_TYPED);

        final JLabel label_completeSingleMatching =
            new JLabel(singleMatchingText);
	
        checkbox_invokeMatching = new JCheckBox();
        ResourceUtils.resButton(checkbox_invokeMatching, invokeMatchingText);
        checkbox_partialMatching = new JCheckBox();
        ResourceUtils.resButton(checkbox_partialMatching, partialMatchingText);
        checkbox_typedMatching = new JCheckBox();
        ResourceUtils.resButton(checkbox_typedMatching, typedMatchingText);

	final String filterCompletionText =
	    InsightOptionsBundle.get(InsightOptionsBundle.LABEL_FILTER_COMPLETION);
	final String filterExplainText = InsightOptionsBundle.get(InsightOptionsBundle.LABEL_FILTER_EXPLAIN);
        final JLabel label_filterExplain =  new JLabel(filterExplainText);
	// The explanation label is drawn in the hint colour so it reads as help text, not as a
	// setting.
	label_filterExplain.setForeground(Colors.HINT_TEXT);
	
        checkbox_filterCompletion = new JCheckBox();
        ResourceUtils.resButton(checkbox_filterCompletion, filterCompletionText);

        final String filterByContainsText =
            InsightOptionsBundle.get(InsightOptionsBundle.LABEL_INSIGHT_FILTER_BY_CONTAINS);
        checkbox_filterByContains = new JCheckBox();
        ResourceUtils.resButton(checkbox_filterByContains, filterByContainsText);
        // The tracker listens to the filter-completion box and is given this array of components
        // that depend on it.
        final Component[] dependents = { checkbox_filterByContains };
        checkbox_filterCompletion.addItemListener(
            new ItemSelectableTracker(checkbox_filterCompletion, dependents));

        // "ins 0" removes the panel's insets and "gapy 2" sets a 2-pixel gap between rows.
        final LayoutManager layout = new MigLayout("ins 0, gapy 2");
	setLayout(layout);

	this.add(label_completeSingleMatching, "");

        // "newline" starts a new row, and "gapleft 16" indents each option under the heading
        // label.
        this.add(checkbox_invokeMatching, "newline, gapleft 16");
        this.add(checkbox_partialMatching, "newline, gapleft 16");
        this.add(checkbox_typedMatching, "newline, gapleft 16");

	// "gaptop 8" adds extra space to set the filtering group apart from the single-match options.
	this.add(checkbox_filterCompletion, "newline, gaptop 8");
	this.add(label_filterExplain, "newline, gapleft 16");
        this.add(checkbox_filterByContains, "newline, gapleft 16");
    }

    /**
     * Each checkbox is created in initializeComponent and matches one InsightOptions boolean, read
     * in loadSettingsFrom and written in saveSettingsTo.
     */
    private JCheckBox checkbox_invokeMatching;
    private JCheckBox checkbox_partialMatching;
    private JCheckBox checkbox_typedMatching;
    private JCheckBox checkbox_filterCompletion;
    private JCheckBox checkbox_filterByContains;
}
