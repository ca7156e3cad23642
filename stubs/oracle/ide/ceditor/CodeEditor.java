/* Stand-in for the IDE framework's oracle.ide.ceditor.CodeEditor (not the real class): a code editor view wrapping one editor pane. */
package oracle.ide.ceditor;

import oracle.javatools.editor.BasicEditorPane;

public class CodeEditor {
    private final BasicEditorPane pane;

    public CodeEditor(BasicEditorPane pane) {
        this.pane = pane;
    }

    public BasicEditorPane getFocusedEditorPane() {
        return pane;
    }
}
