/* Stand-in for the IDE framework's oracle.javatools.editor.EditDescriptor (not the real class): names a group of edits. */
package oracle.javatools.editor;

public class EditDescriptor {
    private final String name;

    public EditDescriptor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
