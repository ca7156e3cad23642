/* Stand-in for the IDE framework's oracle.javatools.editor.plugins.EditorPlugin (not the real class): a part that installs itself into an editor pane. */
package oracle.javatools.editor.plugins;

import java.beans.PropertyChangeListener;

import oracle.javatools.editor.BasicEditorPane;

public interface EditorPlugin extends PropertyChangeListener {
    void install(BasicEditorPane editor);

    void deinstall(BasicEditorPane editor);
}
