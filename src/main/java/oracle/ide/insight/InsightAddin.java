/*
 * Sets up code insight when the IDE loads the add-in and routes three IDE commands to the current
 * code editor. initialize reads the insight options from the preferences and applies them through
 * the two options panels. update enables the completion, smart completion and tooltip commands,
 * and handleEvent turns each one into the editor action of the same name.
 */
package oracle.ide.insight;

import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.ceditor.CodeEditorUtils;
import oracle.ide.config.Preferences;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.insight.options.CompletionOptionsPanel;
import oracle.ide.insight.options.InsightOptions;
import oracle.ide.insight.options.InsightOptionsPanel;
import oracle.javatools.editor.BasicEditorPane;

public final class InsightAddin implements Addin, Controller {
    
    /**
     * Command ids are looked up once, when the class loads, from the registered actions with these
     * names.
     */
    public static int TOOLTIP_INSIGHT_CMD_ID = 
        IdeAction.find("tooltip-insight").getCommandId();
    
    private static int COMPLETION_INSIGHT_CMD_ID = 
        IdeAction.find("completion-insight").getCommandId();
    
    private static int SMART_COMPLETION_INSIGHT_CMD_ID = 
        IdeAction.find("smart-completion-insight").getCommandId();
    
    public InsightAddin(){
        super();
    }
    
    @Override
    public void initialize() {
        InsightOptions insightOptions = 
            InsightOptions.getInstance(Preferences.getPreferences());
        
        // initialize the Insight options from the pref framework
        InsightOptionsPanel.applyOptions(insightOptions);
        
        // initialize the Completion options from the pref framework
        CompletionOptionsPanel.applyOptions(insightOptions);
    }
    
    /**
     * Whether the action is applicable. 
     * @param action 
     * @param context 
     * @return 
     */
    @Override
    public boolean update(IdeAction action, Context context){
        int cmdId = action.getCommandId();
        // Every other command is reported as not applicable.
        if (cmdId == COMPLETION_INSIGHT_CMD_ID || 
            cmdId == SMART_COMPLETION_INSIGHT_CMD_ID || 
            cmdId == TOOLTIP_INSIGHT_CMD_ID) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Handle the action.
     * @param action 
     * @param context 
     * @return 
    */
    @Override
    public boolean handleEvent(IdeAction action, Context context) {
        int cmdId = action.getCommandId();

        CodeEditor codeEditor = 
            CodeEditorUtils.getCodeEditorFromContext(context);
        // With no code editor in the context, the three insight commands are still reported as
        // handled but nothing runs; other commands fall through.
        if (codeEditor == null && 
            (cmdId == COMPLETION_INSIGHT_CMD_ID || 
            cmdId == SMART_COMPLETION_INSIGHT_CMD_ID || 
            cmdId == TOOLTIP_INSIGHT_CMD_ID)) 
            return true;

        BasicEditorPane editorComponent = 
            CodeEditorUtils.getEditorPaneFromContext(context);
        
        // Focus is requested first so the editor pane is focused when its action runs. Example:
        // the completion command runs the editor action "completion-insight".
        if (cmdId == COMPLETION_INSIGHT_CMD_ID) {
            editorComponent.requestFocus();
            editorComponent.invokeAction("completion-insight");
            return true;
        } else if (cmdId == SMART_COMPLETION_INSIGHT_CMD_ID) {
            editorComponent.requestFocus();
            editorComponent.invokeAction("smart-completion-insight");
            return true;
        } else if (cmdId == TOOLTIP_INSIGHT_CMD_ID) {
            editorComponent.requestFocus();
            editorComponent.invokeAction("tooltip-insight");                            
            return true;
        }
        // Commands other than the three leave the event unhandled.
        return false;
    }

}
