/* Stand-in for the IDE framework's oracle.ide.ceditor.CodeEditorUtils (not the real class): finds the code editor and its pane from a context. */
package oracle.ide.ceditor;

import oracle.ide.Context;
import oracle.javatools.editor.BasicEditorPane;

public final class CodeEditorUtils {
    private CodeEditorUtils() {
    }

    /** The context's view when it is a CodeEditor, else null. */
    public static CodeEditor getCodeEditorFromContext(Context context) {
        Object view = context == null ? null : context.getView();
        return view instanceof CodeEditor ? (CodeEditor) view : null;
    }

    /** The focused pane of the context's code editor, or null. */
    public static BasicEditorPane getEditorPaneFromContext(Context context) {
        CodeEditor editor = getCodeEditorFromContext(context);
        return editor == null ? null : editor.getFocusedEditorPane();
    }
}
