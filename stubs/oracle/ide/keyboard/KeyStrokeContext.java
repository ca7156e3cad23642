/* Stand-in for the IDE framework's oracle.ide.keyboard.KeyStrokeContext (not the real class): a named scope of key bindings. */
package oracle.ide.keyboard;

public final class KeyStrokeContext {
    private final String name;

    public KeyStrokeContext(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
