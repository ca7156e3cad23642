/* Stand-in for the IDE framework's oracle.ide.controller.IdeAction (not the real class): a named action with a command id, registered by the host. */
package oracle.ide.controller;

import java.util.HashMap;
import java.util.Map;

public final class IdeAction {
    private static final Map<String, IdeAction> ACTIONS = new HashMap<String, IdeAction>();
    private static int nextCommandId = 1;

    private final String name;
    private final int commandId;

    private IdeAction(String name, int commandId) {
        this.name = name;
        this.commandId = commandId;
    }

    /** Host side: the action of that name, created with the next command id on first registration. */
    public static synchronized IdeAction register(String name) {
        IdeAction action = ACTIONS.get(name);
        if (action == null) {
            action = new IdeAction(name, nextCommandId++);
            ACTIONS.put(name, action);
        }
        return action;
    }

    /** The registered action of that name, or null. */
    public static synchronized IdeAction find(String name) {
        return ACTIONS.get(name);
    }

    public int getCommandId() {
        return commandId;
    }

    public String getName() {
        return name;
    }
}
