/* Stand-in for the IDE framework's oracle.ide.Context (not the real class): the view and node an action or insight works on. */
package oracle.ide;

import oracle.ide.model.Node;

public class Context {
    private final Object view;
    private final Node node;

    public Context(Object view, Node node) {
        this.view = view;
        this.node = node;
    }

    public Object getView() {
        return view;
    }

    public Node getNode() {
        return node;
    }
}
