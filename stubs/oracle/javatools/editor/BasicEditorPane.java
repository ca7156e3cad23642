/* Stand-in for the IDE framework's oracle.javatools.editor.BasicEditorPane (not the real class): a plain-text editor whose keys run named actions through pre-invokers, then action hook invokers, then its own action, and which reports typed characters. */
package oracle.javatools.editor;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JEditorPane;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.PlainView;
import javax.swing.text.ViewFactory;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.editor.language.LanguageSupport;
import oracle.javatools.editor.plugins.EditorPlugin;

public class BasicEditorPane extends JEditorPane {
    private static final String[][] KEYS = {
        {"UP", "caret-up"}, {"DOWN", "caret-down"}, {"PAGE_UP", "page-up"}, {"PAGE_DOWN", "page-down"},
        {"ENTER", "insert-break"}, {"TAB", "insert-tab"}, {"ESCAPE", "cancel"},
        {"ctrl SPACE", "completion-insight"}, {"ctrl alt SPACE", "smart-completion-insight"},
        {"ctrl shift SPACE", "tooltip-insight"}, {"ctrl D", "show-doc-popup"},
        {"ctrl UP", "scroll-line-up"}, {"ctrl DOWN", "scroll-line-down"}
    };

    private record Pre(ActionPreInvoker invoker, double weight) {
    }

    private final List<Pre> preInvokers = new CopyOnWriteArrayList<>();
    private final List<ActionHookInvoker> hookInvokers = new CopyOnWriteArrayList<>();
    private final List<CharacterTypedListener> typedListeners = new CopyOnWriteArrayList<>();
    private final FeedbackManager feedbackManager = new FeedbackManager();

    public BasicEditorPane() {
        // code is not wrapped
        setEditorKit(new DefaultEditorKit() {
            @Override
            public ViewFactory getViewFactory() {
                return PlainView::new;
            }
        });
        setDocument(new BasicDocument());
        setFocusTraversalKeysEnabled(false);
        for (String[] key : KEYS) {
            String name = key[1];
            getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(key[0]), name);
            getActionMap().put(name, new AbstractAction(name) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    invokeAction(name);
                }
            });
        }
    }

    /**
     * Offers the action to the pre-invokers (by ascending weight), then to the action hook invokers;
     * returns true when one handled it, else runs the pane's own action of that name (if any) and returns false.
     */
    public boolean invokeAction(String name) {
        for (Pre pre : preInvokers) {
            if (pre.invoker().invokeAction(name)) {
                return true;
            }
        }
        for (ActionHookInvoker hook : hookInvokers) {
            if (hook.invokeAction(name)) {
                return true;
            }
        }
        ActionMap uiActions = getActionMap().getParent();
        Action own = uiActions == null ? null : uiActions.get(name);
        if (own != null && own.isEnabled()) {
            own.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, name));
        }
        return false;
    }

    public void addPreActionInvoker(ActionPreInvoker invoker, double weight) {
        int i = 0;
        while (i < preInvokers.size() && preInvokers.get(i).weight() <= weight) {
            i++;
        }
        preInvokers.add(i, new Pre(invoker, weight));
    }

    public void removePreActionInvoker(ActionPreInvoker invoker, double weight) {
        preInvokers.remove(new Pre(invoker, weight));
    }

    public void addActionHookInvoker(ActionHookInvoker invoker) {
        hookInvokers.add(invoker);
    }

    public void removeActionHookInvoker(ActionHookInvoker invoker) {
        hookInvokers.remove(invoker);
    }

    public void addCharacterTypedListener(CharacterTypedListener listener) {
        typedListeners.add(listener);
    }

    public void removeCharacterTypedListener(CharacterTypedListener listener) {
        typedListeners.remove(listener);
    }

    // a KEY_TYPED that changed the text is reported after the insertion, at the offset it went in
    @Override
    protected void processKeyEvent(KeyEvent e) {
        if (e.getID() != KeyEvent.KEY_TYPED) {
            super.processKeyEvent(e);
            return;
        }
        int offset = getSelectionStart();
        int changeId = getTextBuffer().getChangeId();
        super.processKeyEvent(e);
        char c = e.getKeyChar();
        if (changeId != getTextBuffer().getChangeId() && !Character.isISOControl(c)) {
            for (CharacterTypedListener listener : typedListeners) {
                listener.characterTyped(this, offset, c);
            }
        }
    }

    public TextBuffer getTextBuffer() {
        return ((BasicDocument) getDocument()).getTextBuffer();
    }

    public LanguageSupport getLanguageSupport() {
        return ((BasicDocument) getDocument()).getLanguageSupport();
    }

    /** Keeps a LanguageSupport named for the file name's extension. */
    public void setLanguageSupport(String fileName) {
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
        ((BasicDocument) getDocument()).setLanguageSupport(new LanguageSupport(extension));
    }

    public void makeEditable() {
        setEditable(true);
    }

    /** Plain: edits are not grouped. */
    public void beginEdit(EditDescriptor descriptor) {
    }

    public void endEdit(boolean flag) {
    }

    public FeedbackManager getFeedbackManager() {
        return feedbackManager;
    }

    public void installPlugin(EditorPlugin plugin) {
        plugin.install(this);
    }

    public void uninstallPlugin(EditorPlugin plugin) {
        plugin.deinstall(this);
    }
}
