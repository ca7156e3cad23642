/*
 * Connects an insight pop-up to a code editor pane by hooking the editor's named actions rather
 * than raw keys. install registers a pre-action hook on the pane that insightSupport supplies, and
 * deinstall removes the hook and clears the support. Before the editor runs an action, the hook
 * maps the action's name to an insight action, offers it to the listeners and reports whether any
 * of them handled it. The other methods forward to the editor: the state is the text buffer's
 * change id, and edits, undo recording and feedback messages go through the editor or the IDE
 * command processor.
 */
package oracle.ide.insight;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.undo.UndoableEdit;

import oracle.ide.Context;
import oracle.ide.ceditor.UndoableEditCommand;
import oracle.ide.controller.CommandProcessor;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.ActionPreInvoker;
import oracle.javatools.editor.BasicDocument;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.EditDescriptor;
import oracle.javatools.editor.FeedbackManager;
import oracle.javatools.editor.language.LanguageSupport;

/**
 * Implementation of InsightAdapter used by insight pop-ups for sending
 * Insight Actions to attached listeners.
 */
public final class EditorAdapter<C extends InsightController> implements InsightAdapter<BasicEditorPane,C>{
    
    /**
     * Set by install and cleared by deinstall; every getTextComponent call reads it.
     */
    private InsightSupport<BasicEditorPane,C> insightSupport;
    
    private List<InsightActionListener> listeners = 
        new CopyOnWriteArrayList<InsightActionListener>();
    
    /**
     * A single hook instance, so the object that install adds is the same one that deinstall
     * removes.
     */
    private EditorL editorL = new EditorL();
    
    // weight of the ActionPreInvoker
    private static final double listenerWeight = 1.0;

    @Override
    public void install(InsightSupport<BasicEditorPane, C> insightSupport) {
        this.insightSupport = insightSupport;
        // The same weight is passed to both add and remove, so deinstall removes exactly the
        // registration made here.
        getTextComponent().addPreActionInvoker(editorL, listenerWeight);
    }
    
    @Override
    public void deinstall() {
        getTextComponent().removePreActionInvoker(editorL, listenerWeight);
        insightSupport = null;
    }
    
    public InsightSupport<BasicEditorPane, C> getInsightSuport(){
        return insightSupport;
    }

    @Override
    public BasicEditorPane getTextComponent() {
        return insightSupport.getTextComponent();
    }
    
    @Override
    public Integer getState() {
        // The buffer's change id serves as the state. The cast relies on the pane's document being
        // a BasicDocument, as the other buffer accessors here also do.
        return ((BasicDocument)getTextComponent().getDocument()).
                getTextBuffer().getChangeId();
    }
    
    @Override
    public boolean isEditable() {
        return getTextComponent().isEditable();
    }
    
    @Override
    public void makeEditable() {
        getTextComponent().makeEditable();
    }
    
    @Override
    public void showFeedback(final String message) {
        // The editor is captured now, so a queued task does not go back through insightSupport,
        // which deinstall may have cleared by the time the task runs.
        final BasicEditorPane editor = getTextComponent();
        
        Runnable showFeedback = new Runnable(){
            @Override
            public void run(){
                FeedbackManager feedbackManager = editor.getFeedbackManager();
                if(feedbackManager!=null){
                    feedbackManager.showFeedback(editor, message, 5000);
                }
            }
        };
        
        // Runs at once on the event dispatch thread and otherwise queues the task there, since
        // Swing components are meant to be touched only on that thread.
        if(SwingUtilities.isEventDispatchThread()){
            showFeedback.run();
        } else {
            SwingUtilities.invokeLater(showFeedback);
        }
    }
    
    public LanguageSupport getLanguageSupport(){
        return ((BasicDocument)getTextComponent().getDocument()).
                getLanguageSupport();
    }
    
    public TextBuffer getTextBuffer(){
        return ((BasicDocument)getTextComponent().getDocument()).
                getTextBuffer();
    }
    
    @Override
    public int getOffset() {
        return getTextComponent().getCaretPosition();
    }
    
    @Override
    public void beginEdit(EditDescriptor editDescriptor) {
        getTextComponent().beginEdit(editDescriptor);
    }

    @Override
    public void endEdit() {
        getTextComponent().endEdit(false);
    }

    @Override
    public void recordUndo(String undoDescription, Context context, 
            UndoableEdit edit) {
        
        // The edit is wrapped in a command under the given description and context and run through
        // the IDE command processor. Any exception from invoke is logged at SEVERE on the global
        // logger and is not passed on to the caller.
        UndoableEditCommand command = new UndoableEditCommand(undoDescription, 
                context);
        command.addEdit(edit);  
        CommandProcessor commandProcessor = CommandProcessor.getInstance();
        try{
            commandProcessor.invoke(command);
        } catch(Exception e){
            Logger.getLogger("global").log(Level.SEVERE, 
                                     e.getLocalizedMessage(), e);
        }
    }

    @Override
    public void addInsightActionListener(InsightActionListener actionListener) {
        if (!listeners.contains(actionListener)){
            listeners.add(actionListener);
        }
    }
    
    @Override
    public void removeInsightActionListener(InsightActionListener actionListener) {
        listeners.remove(actionListener);
    }
    
    private class EditorL implements ActionPreInvoker {
        
        /**
         * Returns false when the action name maps to no insight action; otherwise returns true
         * only if at least one listener returned true.
         */
        public boolean invokeAction(String actionKey) {
            InsightActionListener.Action action = null;
            // "cancel" maps to CANCEL even when the pop-up is hidden; every other name maps only
            // while the pop-up is showing. Example: "caret-down" gives DOWN while the pop-up is
            // showing, but while it is hidden action stays null and false is returned.
            if (actionKey.equals("cancel")) { 
                action = InsightActionListener.Action.CANCEL;
            }
            
            if(insightSupport.getInsightController().getState() == 
                    InsightController.State.SHOWING){
                if (actionKey.equals("completion-insight")) { 
                    action = InsightActionListener.Action.INVOKE;
                } else if (actionKey.equals("cancel")) { 
                    action = InsightActionListener.Action.CANCEL;
                } else if (actionKey.equals("insert-break")) {
                    action = InsightActionListener.Action.ENTER;
                } else if (actionKey.equals("caret-up")) {
                    action = InsightActionListener.Action.UP;
                } else if (actionKey.equals("caret-down")) {
                    action = InsightActionListener.Action.DOWN;
                } else if (actionKey.equals("show-doc-popup")) {
                    action = InsightActionListener.Action.SHOW_DOC;
                } else if (actionKey.equals("scroll-line-up")) { 
                    action = InsightActionListener.Action.SCROLL_DOC_UP;
                } else if (actionKey.equals("scroll-line-down")) {
                    action = InsightActionListener.Action.SCROLL_DOC_DOWN;
                } else if (actionKey.equals("page-up")) {
                    action = InsightActionListener.Action.PAGE_UP;
                } else if (actionKey.equals("page-down")) {
                    action = InsightActionListener.Action.PAGE_DOWN;
                } else if (actionKey.equals("insert-tab")) {
                    action = InsightActionListener.Action.TAB;
                }
            }
            
            if(action!=null){
                boolean handled = false;
                BasicEditorPane editor = getTextComponent();
                // just in case the size change
                for(int i=listeners.size()-1; i>=0;i--){
                    try{
                        InsightActionListener l = listeners.get(i);
                        handled |= l.insightActionPerformed(action, editor);
                    } catch (ArrayIndexOutOfBoundsException e){
                        break;
                    }
                }
                return handled;
            }
            return false;
        }
    }
}
