/* Stand-in for the IDE framework's oracle.ide.controller.CommandProcessor (not the real class): runs commands. */
package oracle.ide.controller;

public final class CommandProcessor {
    private static final CommandProcessor INSTANCE = new CommandProcessor();

    private CommandProcessor() {
    }

    public static CommandProcessor getInstance() {
        return INSTANCE;
    }

    /** Runs the command's doit(); true when it returned 0. */
    public boolean invoke(Command command) throws Exception {
        return command.doit() == 0;
    }
}
