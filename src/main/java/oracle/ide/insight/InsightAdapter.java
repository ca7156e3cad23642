package oracle.ide.insight;

import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoableEdit;

import oracle.ide.Context;
import oracle.javatools.editor.EditDescriptor;

/**
 * The insight pop-up uses an InsightAdapter to perform adapter type
 * operations for the pop-up, for example,
 *  getting the current text component.
 * The adapter also sends action events to listeners.
 */
public interface InsightAdapter<T extends JTextComponent, C extends InsightController> {
    
    /**
     * Implementations keep insightSupport and hook the text component; getTextComponent() depends
     * on this call.
     */
    public void install(InsightSupport<T,C> insightSupport);

    /**
     * Unhooks from the text component. In both adapters, methods reaching the text component must
     * not be called afterwards.
     */
    public void deinstall();
    
    /**
     * Return the text component being managed by the adapter.
     */
    public T getTextComponent();

    /**
     * Return the current location of the caret.
     */
    public int getOffset();
    
    /**
     * Gives the support passed to install, or null after deinstall.
     */
    public InsightSupport<T,C> getInsightSuport();
    
    /**
     * Return the current state of the content managed by the JTextComponent.
     * The only requirement of the object is to be able to implement 
     * the "equals()" method to allow comparison between two state values from
     * the JTextComponent.
     */
    public Object getState();
    
    /**
     * Return true if the adapter can modify the text component.
     */
    public boolean isEditable();
     
    /**
     * Ask the adapter to make the text component for this adapter editable.
     */
    public void makeEditable ();
    
    /**
     * Add a client to the list of pop-up action listeners. Generally a user of
     * an insight adapter will call
     * this method so they can be notified of insight actions made by the user.
     */
    public void addInsightActionListener (InsightActionListener popupListener);
    
    /**
     * The removal of an InsightActionListener(InsightActionListener)
     */
    public void removeInsightActionListener (InsightActionListener popupListener);
    /** 
     * Provide some visual feedback to the user.
     * @param message 
     */
    public void showFeedback(final String message);
    
    /**
     * DefaultAdapter ignores beginEdit, endEdit and recordUndo. EditorAdapter forwards them to the
     * editor and the CommandProcessor.
     */
    public void beginEdit(final EditDescriptor editDescriptor);
    
    public void endEdit();
    
    public void recordUndo(final String undoDescription, 
                           final Context context, final UndoableEdit edit);

}
