/* Stand-in for the IDE framework's oracle.ide.controller.Controller (not the real class): says whether it handles an action and handles it. */
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
    boolean update(IdeAction action, Context context);

    boolean handleEvent(IdeAction action, Context context);
}
