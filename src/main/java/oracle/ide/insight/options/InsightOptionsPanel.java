/*
 * Presents two groups of settings, one for the completion auto-popup and one for the parameter
 * auto-popup, each a checkbox plus a delay slider with faster/slower end labels and a readout
 * label. When the panel is entered it copies the InsightOptions found in the context's property
 * storage into the widgets, and when it is exited it copies the widgets back. On apply, the static
 * applyOptions pushes the options object's four values into the shared EditorProperties. Slider
 * positions are tenths of a second, so each slider step equals 100 units of the stored delay.
 */
package oracle.ide.insight.options;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

import oracle.ide.controls.ItemSelectableTracker;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.ApplyListener;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.EditorProperties;

public final class InsightOptionsPanel
  extends DefaultTraversablePanel
  implements ApplyListener, ChangeListener
{
  /**
   * Completion group: the checkbox, the delay slider, the slider's two end labels and the readout
   * label that stateChanged rewrites whenever the slider moves.
   */
  private JCheckBox  checkbox_completionEnablePopup;
  private JSlider    slider_completionPopupDelay;
  private JLabel     label_completionSliderMax;
  private JLabel     label_completionSliderMin;
  private JLabel     label_completionPopupDelayText;

  // parameter widgets
  private JCheckBox  checkbox_parameterEnablePopup;
  /**
   * Parameter group widgets, matching the completion group one for one and handled by the same
   * stateChanged method.
   */
  private JSlider    slider_parameterPopupDelay;
  private JLabel     label_parameterPopupDelayText;
  private JLabel     label_parameterSliderMin;
  private JLabel     label_parameterSliderMax;

  /**
   * Formats the delay in seconds with exactly one fraction digit in the default locale, so slider
   * position 15 shows as 1.5; it must exist before any slider fires a change event.
   */
  private NumberFormat numberFormatter;

  public InsightOptionsPanel()
  {
    setHelpID("f1_idedidesetcodeinsight_html");
    // Builds and lays out all widgets; the sliders' change listener is registered there, so every
    // later setValue that moves a slider also refreshes its readout.
    initializeComponent();
  }
  /**
   * Whenever the panel is entered (brought on focus)
   * load the settings from the options object.
   */
  public void onEntry(TraversableContext tc)
  {
    // onEntry, onExit and apply all reach the options through the storage of the context they are
    // given.
    InsightOptions options = findOptions(tc);
    loadSettingsFrom(options);
  }
  /**
   * Whenever the panel is exited (a new panel is
   * brought into focus), save the settings into the
   * options object (internal javabean.)
   */
  public void onExit(TraversableContext tc)
  {
    InsightOptions options = findOptions(tc);
    saveSettingsTo(options);
  }

  private InsightOptions findOptions(TraversableContext tc) {
    return InsightOptions.getInstance(tc.getPropertyStorage());
  }

  // ApplyListener - the ApplyEvent source is the TraversableContext

  public void apply(ApplyEvent event)
  {
    // The cast relies on the event source being the TraversableContext; any other source would
    // throw ClassCastException.
    TraversableContext tc = (TraversableContext)event.getSource();
    InsightOptions options = findOptions(tc);
    // Reads the options object, not the widgets, so widget changes reach the editor only once
    // saveSettingsTo has copied them, as onExit does.
    applyOptions(options);
  }


  /**
   * Cancel changes nothing; the options object and EditorProperties are left as they are.
   */
  public void cancel(ApplyEvent e)
  {
  }

  /**
   * Static, so it needs no panel instance; it copies each of the four option values into its
   * editor property key without conversion, so a stored delay of 1500 is written as 1500.
   */
  public static void applyOptions(InsightOptions options)
  {
    EditorProperties properties = EditorProperties.getProperties();

    boolean completionEnablePopup = options.isCompletePopupEnabled();
    properties.putBooleanProperty("completion-enable-autopopup", completionEnablePopup);
    int completionPopupDelay = options.getCompletionPopupDelay();
    properties.putIntegerProperty("completion-popup-delay", completionPopupDelay);

    boolean parameterEnablePopup = options.isParamaterPopupEnabled();
    properties.putBooleanProperty("parameter-enable-autopopup", parameterEnablePopup);
    int parameterPopupDelay = options.getParameterPopupDelay();
    properties.putIntegerProperty("parameter-popup-delay", parameterPopupDelay);
  }

  public void stateChanged(ChangeEvent event)
  {
    Object source = event.getSource();
    JSlider slider;
    JLabel label;
    // Both delay sliders share this listener, so the source picks which readout label to update.
    if (source == slider_completionPopupDelay) {
      slider = slider_completionPopupDelay;
      label = label_completionPopupDelayText;
    } else if (source == slider_parameterPopupDelay) {
      slider = slider_parameterPopupDelay;
      label = label_parameterPopupDelayText;
    } else {
      // Only the two delay sliders register this panel as change listener, so any other source is
      // reported as an error.
      throw new IllegalStateException("unknown source");
    }
    // Slider units are tenths of a second: position 15 gives 1.5f, which the formatter renders as
    // "1.5" inside the bundle's seconds text.
    float value = slider.getValue()/10.0f;
    String valueStr=InsightOptionsBundle.format(InsightOptionsBundle.LABEL_SLIDER_SECONDS_TOOLTIP, numberFormatter.format(value));
    label.setText(valueStr);
    // The same text goes to the readout label and to the slider's tooltip.
    slider.setToolTipText(valueStr);
  }


  void loadSettingsFrom(InsightOptions options) {
    boolean completionEnablePopup = options.isCompletePopupEnabled();
    int completionPopupDelay = options.getCompletionPopupDelay();
    boolean parameterEnablePopup = options.isParamaterPopupEnabled();
    int parameterPopupDelay = options.getParameterPopupDelay();

    checkbox_completionEnablePopup.setSelected(completionEnablePopup);
    // Integer division truncates, so a stored 1550 becomes 15 and is later saved back as 1500;
    // results outside 1..30 are clamped by the slider, so a stored 50 shows as 1.
    slider_completionPopupDelay.setValue(completionPopupDelay/100); // slider is in 10ths of a second

    checkbox_parameterEnablePopup.setSelected(parameterEnablePopup);
    slider_parameterPopupDelay.setValue(parameterPopupDelay/100); // slider is in 10ths of a second

  }

  void saveSettingsTo(InsightOptions options) {
    boolean completionEnablePopup = checkbox_completionEnablePopup.isSelected();
    // Converts back from tenths of a second, so position 15 is saved as 1500; the slider range
    // limits results to 100 through 3000.
    int completionPopupDelay = slider_completionPopupDelay.getValue()*100; // slider is in 10ths of a second

    boolean parameterEnablePopup = checkbox_parameterEnablePopup.isSelected();
    int parameterPopupDelay = slider_parameterPopupDelay.getValue()*100; // slider is in 10ths of a second

    // The checkbox and delay are saved independently, so a group's delay is kept even when its
    // popup is disabled.
    options.setCompletePopupEnabled(completionEnablePopup);
    options.setCompletionPopupDelay(completionPopupDelay);
    options.setParamaterPopupEnabled(parameterEnablePopup);
    options.setParameterPopupDelay(parameterPopupDelay);
  }

  private void initializeComponent()
  {
    // auto-popup number formatter
    numberFormatter = NumberFormat.getNumberInstance();
    // One fraction digit both ways keeps readouts like 1.0 and 2.5 the same width.
    numberFormatter.setMinimumFractionDigits(1);
    numberFormatter.setMaximumFractionDigits(1);

    checkbox_completionEnablePopup =
      new JCheckBox();
    ResourceUtils.resButton(checkbox_completionEnablePopup,
                            InsightOptionsBundle.get(InsightOptionsBundle.LABEL_COMPLETION_ENABLE_AUTOPOPUP));

    label_completionPopupDelayText = new JLabel();
    // Range 1 to 30 tenths of a second, that is 0.1 s to 3.0 s, starting at 10.
    slider_completionPopupDelay = new JSlider(1, 30, 10);
    slider_completionPopupDelay.addChangeListener(this);

    final JLabel label_completionPopupDelay = new JLabel();
    ResourceUtils.resLabel(label_completionPopupDelay, slider_completionPopupDelay,
                           InsightOptionsBundle.get(InsightOptionsBundle.LABEL_COMPLETION_AUTOPOPUP_DELAY));

    label_completionSliderMin =
      new JLabel(InsightOptionsBundle.get(InsightOptionsBundle.LABEL_SLIDER_FASTER));
    label_completionSliderMax =
      new JLabel(InsightOptionsBundle.get(InsightOptionsBundle.LABEL_SLIDER_SLOWER));

    slider_completionPopupDelay.setPaintLabels(false);
    slider_completionPopupDelay.setPaintTicks(true);
    // Major ticks every ten steps, one second apart, and minor ticks every step.
    slider_completionPopupDelay.setMajorTickSpacing(10);
    slider_completionPopupDelay.setMinorTickSpacing(1);
    slider_completionPopupDelay.setSnapToTicks(true);

    // The tracker is given the checkbox and the group's slider and labels, and listens to the
    // checkbox's item events.
    ItemSelectableTracker completionTracker =
      new ItemSelectableTracker(checkbox_completionEnablePopup,
                                new Component[]{slider_completionPopupDelay,
                                                label_completionPopupDelay,
                                                label_completionPopupDelayText,
                                                label_completionSliderMin,
                                                label_completionSliderMax});
    checkbox_completionEnablePopup.addItemListener(completionTracker);

    // -- parameter --

    checkbox_parameterEnablePopup =
      new JCheckBox();

    ResourceUtils.resButton(checkbox_parameterEnablePopup,
                            InsightOptionsBundle.get(InsightOptionsBundle.LABEL_PARAMETER_ENABLE_AUTOPOPUP));

    label_parameterPopupDelayText = new JLabel();
    slider_parameterPopupDelay = new JSlider(1, 30, 10);
    slider_parameterPopupDelay.addChangeListener(this);

    final JLabel label_parameterPopupDelay = new JLabel();
    ResourceUtils.resLabel(label_parameterPopupDelay, slider_parameterPopupDelay,
                           InsightOptionsBundle.get(InsightOptionsBundle.LABEL_PARAMETER_AUTOPOPUP_DELAY));

    label_parameterSliderMin =
      new JLabel(InsightOptionsBundle.get(InsightOptionsBundle.LABEL_SLIDER_FASTER));
    label_parameterSliderMax =
      new JLabel(InsightOptionsBundle.get(InsightOptionsBundle.LABEL_SLIDER_SLOWER));

    slider_parameterPopupDelay.setPaintLabels(false);
    slider_parameterPopupDelay.setPaintTicks(true);
    slider_parameterPopupDelay.setMajorTickSpacing(10);
    slider_parameterPopupDelay.setMinorTickSpacing(1);
    slider_parameterPopupDelay.setSnapToTicks(true);

    ItemSelectableTracker parameterTracker =
      new ItemSelectableTracker(checkbox_parameterEnablePopup,
                                new Component[]{slider_parameterPopupDelay,
                                                label_parameterPopupDelay,
                                                label_parameterPopupDelayText,
                                                label_parameterSliderMin,
                                                label_parameterSliderMax});
    checkbox_parameterEnablePopup.addItemListener(parameterTracker);

    // Select the min for default
    slider_completionPopupDelay.setValue(1);
    // Together with the line above, moving both sliders from 10 to 1 fires stateChanged, so the
    // readouts have text before onEntry loads the stored values.
    slider_parameterPopupDelay.setValue(1);

    // No insets; wrap ends each row, and span with split puts the faster label, slider and slower
    // label on one row with the readout centered beneath.
    setLayout(new MigLayout("ins 0")); // table like, vertical widgets

    // completion group
    add(checkbox_completionEnablePopup, "span, wrap, gaptop 10px");
    add(label_completionPopupDelay, "span, wrap");
    // This split row is closed by the wrap on the slower label two lines below.
    add(label_completionSliderMin, "span, split, aligny center");
    add(slider_completionPopupDelay, "");
    add(label_completionSliderMax, "aligny center, wrap");
    add(label_completionPopupDelayText, "span, alignx center, wrap");

    // parameter group
    add(checkbox_parameterEnablePopup, "span, wrap, gaptop 10px");
    add(label_parameterPopupDelay, "wrap");
    // Same row layout as the completion group, giving the two groups matching shapes.
    add(label_parameterSliderMin, "span, aligny center, split");
    add(slider_parameterPopupDelay, "");
    add(label_parameterSliderMax, "aligny center, wrap");
    add(label_parameterPopupDelayText, "span, alignx center, wrap");
  }

}
