/* Stand-in for the IDE framework's oracle.javatools.editor.ActionPreInvoker (not the real class): asked before the action hook invokers whether it handles an editor action. */
package oracle.javatools.editor;

public interface ActionPreInvoker {
    /** Returns true when it handled the action. */
    boolean invokeAction(String actionKey);
}
