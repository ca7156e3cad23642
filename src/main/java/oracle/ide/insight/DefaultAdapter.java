/*
 * Feeds insight pop-up actions to listeners for a plain Swing text component by watching its
 * document and its keys. install stores the support object and attaches a document listener and a
 * key listener to the component it supplies. deinstall detaches both and clears the support, so
 * install must come before any call that reaches getTextComponent. Inserts and removals advance an
 * int counter that getState reports, so callers can tell whether the text changed between two
 * readings. While the controller's pop-up is showing, key presses are mapped to actions and sent
 * to every registered listener; the editing, undo and feedback methods do nothing here.
 */
package oracle.ide.insight;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoableEdit;

import oracle.ide.Context;
import oracle.ide.insight.InsightActionListener.Action;
import oracle.javatools.editor.EditDescriptor;

/**
 * Responsible for sending Insight Actions to the listeners attached to an
 * InsightAdapter. This default implementation uses a DocumentListener and
 * a KeyListener to fire the Insight Actions. It is mainly to provide an
 * InsightAdapter for UI elements that require it.
 * <p/>
 * <b>WARNING</b>: This class is <b> <I>NOT </I></b> intended to be
 * sub-classed by clients.
 */
public final class DefaultAdapter<T extends JTextComponent, C extends InsightController>
  implements InsightAdapter<T,C> {
    
    /**
     * Set by install and cleared by deinstall; key handling checks it for null, so key events that
     * arrive after deinstall are dropped.
     */
    private InsightSupport<T,C> insightSupport;
    
    /**
     * Change counter reported by getState; it starts at the lowest int and moves only through
     * stateChange.
     */
    private int state = Integer.MIN_VALUE;
    
    private final DocumentL documentL = new DocumentL();
    
    private final KeyL keyL = new KeyL();
    
    /**
     * Copy-on-write, so a listener can be added or removed while a notification loop is iterating
     * over the list.
     */
    private List<InsightActionListener> listeners = new CopyOnWriteArrayList<InsightActionListener>();
    
    @Override
    public void install(InsightSupport<T, C> insightSupport) {
        this.insightSupport = insightSupport;
        // Listeners are attached only after insightSupport is set, because getTextComponent reads
        // it.
        getTextComponent().getDocument().addDocumentListener(documentL);
        getTextComponent().addKeyListener(keyL);
    }
    
    @Override
    public void deinstall() {
        // Listeners are detached before insightSupport is cleared, because getTextComponent still
        // needs it.
        getTextComponent().removeKeyListener(keyL);
        getTextComponent().getDocument().removeDocumentListener(documentL);
        insightSupport = null;
    }
    
    public InsightSupport<T, C> getInsightSuport(){
        return insightSupport;
    }
    
    @Override
    public T getTextComponent() {
        return insightSupport.getTextComponent();
    }
    
    @Override
    public int getOffset() {
        return getTextComponent().getCaretPosition();
    }
    
    @Override
    public Integer getState() {
        return state;
    }
    
    /**
     * Each text change advances the counter by one, and Integer.MAX_VALUE wraps to
     * Integer.MIN_VALUE. Callers only compare readings for equality, so the wrap just starts the
     * sequence again.
     */
    private void stateChange() {
        if (state == Integer.MAX_VALUE) {
            state = Integer.MIN_VALUE;
        } else {
            state++;
        }
    }    
    
    @Override
    public boolean isEditable() {
        return getTextComponent().isEditable();
    }
    
    @Override
    public void makeEditable() {
        //do nothing
    }
    
    @Override
    public void showFeedback(final String message) {
        //do nothing
    }
    
    @Override
    public void beginEdit(EditDescriptor editDescriptor) {
        //do nothing
    } 
    
    @Override
    public void endEdit() {
        //do nothing
    }
    
    @Override
    public void recordUndo(String undoDescription, Context context, 
            UndoableEdit edit) {
        //do nothing
    }
    
    @Override
    public void addInsightActionListener(InsightActionListener actionListener) {
            // The duplicate check keeps a listener from being notified twice for one key press.
            if (!listeners.contains(actionListener)){
                listeners.add(actionListener);
            }
    }
    
    @Override
    public void removeInsightActionListener(InsightActionListener actionListener) {
            listeners.remove(actionListener);
    }
    
    /**
     * Only inserts and removals count as content changes; attribute changes arriving through
     * changedUpdate leave the counter alone.
     */
    private class DocumentL implements DocumentListener {
        @Override
        public void insertUpdate(DocumentEvent e) {
            stateChange();
        }
        
        @Override
        public void removeUpdate(DocumentEvent e) {
            stateChange();
        }
        
        @Override
        public void changedUpdate(DocumentEvent e) {
            //do nothing
        }
    }
    
    private class KeyL implements KeyListener {
        @Override
        public void keyTyped(KeyEvent e) {
            processKey(e, false);
        }
        
        @Override
        public void keyPressed(KeyEvent e) {
            processKey(e, true);
        }
        
        @Override
        public void keyReleased(KeyEvent e) {
            processKey(e, false);
        }

        /**
         * doIt is true only for keyPressed, so listeners fire once per key, while the matching
         * released event is still consumed so the component does not act on it too. Swing reports
         * VK_UNDEFINED as the key code of typed events, so those fall to the default case.
         */
        private void processKey(KeyEvent e, boolean doIt) {
            if(insightSupport==null){
                return;
            }
            // Keys pass through untouched unless the pop-up is showing.
            if(insightSupport.getInsightController().getState() != InsightController
                    .State.SHOWING){
                return;
            }
            
            Action action = null;
            // Example: Ctrl+Up gives SCROLL_DOC_UP and plain Up gives UP. Space and D map only
            // while Ctrl is held; otherwise action stays null and the key reaches the component.
            switch(e.getKeyCode()){
                case KeyEvent.VK_SPACE:
                    if (e.isControlDown()) {
                        action = Action.INVOKE;
                    }
                    break;
                case KeyEvent.VK_UP:
                    if (e.isControlDown()) {
                        action = Action.SCROLL_DOC_UP;
                    } else {
                        action = Action.UP;
                    }
                    break;
                case KeyEvent.VK_DOWN:
                    if (e.isControlDown()) {
                        action = Action.SCROLL_DOC_DOWN;
                    } else {
                        action = Action.DOWN;
                    }
                    break;
                case KeyEvent.VK_PAGE_UP:
                    action = Action.PAGE_UP;
                    break;
                case KeyEvent.VK_PAGE_DOWN:
                    action = Action.PAGE_DOWN;
                    break;
                case KeyEvent.VK_ENTER:
                    action = Action.ENTER;
                    break;
                case KeyEvent.VK_TAB:
                    action = Action.TAB;
                    break;
                case KeyEvent.VK_ESCAPE:
                    action = Action.CANCEL;
                    break;
                case KeyEvent.VK_D:
                    if (e.isControlDown()) {
                        action = Action.SHOW_DOC;
                    }
                    break;
                default: 
                    break;
            }
            // Listener return values are ignored here; every listener is told, in the order it was
            // added.
            if(action!=null){
                e.consume();
                if (doIt) {
                    for (InsightActionListener l : listeners) {
                        l.insightActionPerformed(action, getTextComponent());
                    }
                }
            }
            
        }
    }
}
