package oracle.ide.insight.tooltip;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.insight.InsightController;
import oracle.ide.insight.options.InsightOptions;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;
import oracle.javatools.editor.ActionHookInvoker;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.CharacterTypedListener;
import oracle.javatools.editor.plugins.EditorPlugin;

/**
 * One instance per editor pane. All instances share the single ToolTipInsight, so its state events
 * reach every installed plugin.
 */
public final class ToolTipPlugin implements EditorPlugin {

  private BasicEditorPane editor;
  private final Context context;
  private ToolTipInsight toolTipInsight;
  private Timer popupTimer;
  private final InsightTrigger insightTrigger;
  private final List<ToolTipProvider> providers;
  private final OptionsListener optionsListener = new OptionsListener();
  private final InsightListener insightListener = new InsightListener();
  private ToolTipSupport support;

  public ToolTipPlugin(Context context, List<ToolTipProvider> providers) {
    this.context = context;
    this.providers = providers;
    this.toolTipInsight = ToolTipInsight.getInstance();
    this.insightTrigger = new InsightTrigger();
  }

  /**
   * Installs the plugin into the editor pane.
   * The pane is now ready to open the tooltip popup.
   * See also deinstall().
   */
  public void install(BasicEditorPane editor) {
    // Without providers nothing is registered. deinstall checks the same condition, so it never
    // touches the unset support or timer.
    if (this.providers.isEmpty()) {
      return;
    }

    this.editor = editor;
    this.editor.addCharacterTypedListener(insightTrigger);
    this.editor.addActionHookInvoker(insightTrigger);
    this.editor.addCaretListener(insightTrigger);

    // Timer used to delay the popup
    this.popupTimer = new Timer(getOptions().getParameterPopupDelay(),
                                new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          triggerInsight();
        }
      });
    // One-shot: each trigger character schedules a single popup attempt.
    popupTimer.setRepeats(false);

    // Listen to the changes in the options
    getOptions().addStructureChangeListener(optionsListener);
    // Listen the insight state changes
    this.toolTipInsight.addPropertyChangeListener(insightListener);

    this.support = new ToolTipSupport(context, editor);
  }

  /**
   * Removes the plugin from the editor pane.
   * The pane is no longer ready
   * to open the tooltip popup.
   * See also install().
   */
  public void deinstall(BasicEditorPane editor) {
    if (this.providers.isEmpty()) {
      return;
    }

    this.support.dispose();

    // Stopped before the listeners go, so a pending tick cannot open a popup for a removed editor.
    popupTimer.stop();
    editor.removeCharacterTypedListener(insightTrigger);
    editor.removeActionHookInvoker(insightTrigger);
    editor.removeCaretListener(insightTrigger);
    getOptions().removeStructureChangeListener(optionsListener);
    this.toolTipInsight.removePropertyChangeListener(insightListener);
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // do nothing
  }

  /**
   * Triggers the tooltip insight with a fresh context.
   */
  private void triggerInsight() {
    // Typing and manual invocation always start a new request. Caret moves while showing go
    // through triggerUpdate instead.
    toolTipInsight.show(new ToolTipContext(this.support, this.providers, false));
  }

  /**
   * Looked up on each call, so preference changes take effect without reinstalling.
   */
  private static InsightOptions getOptions() {
    return InsightOptions.getInstance(Preferences.getPreferences());
  }

  /**
   * Handles typed characters, actions and caret movements to trigger
   * or update the tooltip.
   */
  private class InsightTrigger implements CharacterTypedListener,
                        ActionHookInvoker, CaretListener {
    public void characterTyped(BasicEditorPane editorPane,
                               int offset, char typedChar) {
      InsightOptions options = InsightOptions.getInstance(Preferences.getPreferences());
      if (!options.isParamaterPopupEnabled()) {
        return;
      }

      // Only acts while no popup is shown. A trigger character restarts the delay, and any other
      // character cancels a pending popup. For example, typing "(" and then "a" within the delay
      // shows nothing.
      if (toolTipInsight.getState() == InsightController.State.HIDDEN) {
        if (isTriggerCharacter(typedChar)) {
          popupTimer.restart();
        } else {
          popupTimer.stop();
        }
      }
    }

    private boolean isTriggerCharacter(Character c) {
      for (ToolTipProvider provider: providers) {
        if (provider.getTriggerCharacters().contains(c)) {
          return true;
        }
      }
      return false;
    }

    /***
     * Handle manual invocation of the tooltip insight.
     */
    public boolean invokeAction(String actionKey) {
      // The key is consumed even when the popup is already showing; no second request is made
      // then.
      if (actionKey.equals("tooltip-insight")) {
        if (toolTipInsight.getState() == InsightController.State.HIDDEN) {
          triggerInsight();
        }
        return true;
      }
      return false;
    }

    /***
     * Handle caret movements while the tooltip is showing.
     */
    public void caretUpdate(CaretEvent e) {
      // Caret moves refresh the content only while showing, and the insight drops the update if a
      // worker is still running.
      if (toolTipInsight.getState() == InsightController.State.SHOWING) {
        toolTipInsight.triggerUpdate();
      }
    }
  }

  /**
   * Listen to changes coming from the option pages.
   */
  private class OptionsListener extends StructureChangeListener {
    @Override
    public void structureValuesChanged(StructureChangeEvent e) {
      popupTimer.setDelay(getOptions().getParameterPopupDelay());
    }
  }

  /**
   * Listen to any state changes from the Insight itself.
   */
  private class InsightListener implements PropertyChangeListener {
    /**
     * Any shown or hidden event cancels a pending delayed popup. Because the insight is shared,
     * events caused by other editors also stop this timer.
     */
    public void propertyChange(PropertyChangeEvent evt) {
      assert SwingUtilities.isEventDispatchThread();
      popupTimer.stop();
    }
  }
}
