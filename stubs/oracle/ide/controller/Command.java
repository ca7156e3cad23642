/* Stand-in for the IDE framework's oracle.ide.controller.Command (not the real class): a named unit of work on a context, run by the CommandProcessor. */
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command {
    private final String name;
    private final Context context;

    public Command(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    public String getName() {
        return name;
    }

    public Context getContext() {
        return context;
    }

    /** Does the work; 0 means success. */
    public abstract int doit() throws Exception;
}
