package oracle.ide.insight;

import javax.swing.text.JTextComponent;

/**
 * Inorder to receive action events sent by a Insight pop-up's Insight Adapter a 
 * client must implement this interface and add itself to the Adapters listener
 * list. Wether the Adapter notifies all listeners or stops after the first one
 * that returns true depends on the Adapter implementation.
 */
public interface  InsightActionListener<T extends JTextComponent> {

    /**
     * Notification that a key meaningful to the Insight pop-up has been invoked
     * by the user. A generic Action value is passed along with the source, for 
     * example, the default Adapter implementation allows user to register and
     * remove themselves from a list of listeners maintained by the Adapter
     * with the source being the Insight Adapters text component.
     * @param action
     * @param source
     * @return true if the action should be handled.
     */
     public boolean insightActionPerformed(final Action action,
                                           final T source);
    
    /**
     * Enumeration of the types of actions we want the clients to know about 
     */
    public static enum Action{
        
        /**
         * Invoke the Insight pop-up, or re-invoke it if it is currently showing.
         */
        INVOKE,
        /**
         * Cancel the Insight pop-up if it is showing.
         */
        CANCEL,
        /**
         * One of a variety of enter-like actions, which could be from something 
         * simply inserting a new line in the editor or making a
         * selection in an Insight pop-up's list.
         * The source may be a JTextComponent or an Insight pop-up.
         */
        ENTER,
        /**
         * One of a variety of tab-like actions, which could be from something 
         * simply inserting a tab in the editor or making a
         * selection in an Insight pop-up's list.
         * The source may be a JTextComponent or an Insight pop-up.
         */
        TAB,
        /**
         * One of a variety of up-like actions, which could be from something 
         * like moving the caret in the editor or moving in an Insight pop-up's
         * list.
         * The source may be a JTextComponent or an Insight pop-up.
         */
        UP,
        /**
         * One of a variety of down-like actions, which could be from something 
         * like moving the caret in the editor or moving in an Insight pop-up's
         * list.
         * The source may be a JTextComponent or an Insight pop-up.
         */
        DOWN,
        /**
         * One of a variety of page-up-like actions, which could be from 
         * something like moving the caret in the editor or moving in an Insight
         * pop-up's list.
         * The source may be a JTextComponent or an Insight pop-up.
         */
        PAGE_UP,
        /**
         * One of a variety of page-down-like actions, which could be from 
         * something like moving the caret in the editor or moving in an insight
         * pop-up's list.
         * The source may be a JTextComponent or an Insight pop-up.
         */
        PAGE_DOWN,
        /**
         * One of a variety of document-showing-like actions.
         * The source may be a JTextComponent or an Insight pop-up.
         */
        SHOW_DOC,
        /**
         * Scrolling the documentation pane.
         */
        SCROLL_DOC_UP,
        /**
         * Scrolling the documentation pane.
         */
        SCROLL_DOC_DOWN,

    }
}
