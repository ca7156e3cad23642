/* Stand-in for the IDE framework's oracle.javatools.editor.CharacterTypedListener (not the real class): hears each character the user typed, after it was inserted. */
package oracle.javatools.editor;

public interface CharacterTypedListener {
    void characterTyped(BasicEditorPane editorPane, int offset, char typedChar);
}
