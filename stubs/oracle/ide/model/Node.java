/* Stand-in for the IDE framework's oracle.ide.model.Node (not the real class): a plain document node; providers are chosen by its class. */
package oracle.ide.model;

public class Node {
}
