/* Stand-in for the IDE framework's oracle.javatools.editor.ActionHookInvoker (not the real class): asked before the editor's own action whether it handles that action. */
package oracle.javatools.editor;

public interface ActionHookInvoker {
    /** Returns true when it handled the action. */
    boolean invokeAction(String actionKey);
}
