/*
 * Runs a small Swing window that wires up the Code Insight add-in the way the IDE would. main
 * queues start on the event thread, and start calls register. register binds three key strokes to
 * registered actions, initializes the add-in and feeds the insight hook a manifest-like structure
 * listing two completion providers and one tooltip provider. start then builds an editor with
 * completion support and a tooltip plugin, a text field whose completion support names the id
 * example-words, and a Code menu whose items run each action through the add-in's update check.
 * The Preferences item shows the two option pages in a dialog.
 */
package example;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.insight.InsightAddin;
import oracle.ide.insight.InsightBundle;
import oracle.ide.insight.InsightHook;
import oracle.ide.insight.completion.DefaultCompletionSupport;
import oracle.ide.insight.completion.EditorCompletionSupport;
import oracle.ide.insight.options.CompletionOptionsPanel;
import oracle.ide.insight.options.InsightOptionsPanel;
import oracle.ide.insight.tooltip.ToolTipPlugin;
import oracle.ide.keyboard.KeyStrokeContext;
import oracle.ide.keyboard.KeyStrokeMap;
import oracle.ide.keyboard.KeyStrokes;
import oracle.ide.model.Node;
import oracle.ide.panels.ApplyEvent;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.data.HashStructure;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Plays the IDE's part for the Code Insight add-in: registers its actions,
 * key map and hook, hands the hook the providers of the sample extensions,
 * and opens a code editor and a text field with completion.
 */
public final class InsightExample {
    /**
     * Resource path of the key map that register adds to the keystroke context registry and puts
     * the insight bindings in.
     */
    static final String KEYMAP = "oracle/ide/ceditor/keymap/accelerators.xml";

    public static void main(String[] args) {
        // the IDE's tooltip colour, which the completion list takes
        UIManager.put("ToolTip.background", new Color(255, 255, 225));
        // The Swing work in start runs on the event dispatch thread, after the tooltip colour is
        // set in the defaults that components created there read.
        SwingUtilities.invokeLater(InsightExample::start);
    }

    /**
     * Register the add-in as the IDE would, and start it.
     */
    public static InsightAddin register() {
        // The context is added to the registry before its local key map is taken from the
        // keystroke options, and the three bindings below go into that map.
        KeyStrokeContext keymap = new KeyStrokeContext(KEYMAP);
        Ide.getKeyStrokeContextRegistry().addContext(keymap);
        KeyStrokeMap keys = Ide.getSettings().getKeyStrokeOptions().getLocalKeyMap(keymap);
        // Each binding maps a key stroke to the command id of the action registered under that
        // name; start later looks the same names up with IdeAction.find to build its menu.
        keys.put(new KeyStrokes(KeyStroke.getKeyStroke("ctrl SPACE")),
                 IdeAction.register("completion-insight").getCommandId());
        keys.put(new KeyStrokes(KeyStroke.getKeyStroke("ctrl alt SPACE")),
                 IdeAction.register("smart-completion-insight").getCommandId());
        keys.put(new KeyStrokes(KeyStroke.getKeyStroke("ctrl shift SPACE")),
                 IdeAction.register("tooltip-insight").getCommandId());

        InsightAddin addin = new InsightAddin();
        // The initialized add-in is returned so that start can route the menu actions through it.
        addin.initialize();

        // the insight elements of the sample extensions' manifests
        ExtensionRegistry.getExtensionRegistry().registerHook(InsightHook.NAME, new InsightHook());
        // The structure mimics the insight element of an extension manifest, with a
        // completion-provider list and a tooltip-provider list whose entries are built by
        // provider. Priorities are passed as strings: 10 for the method provider and 50 for the
        // word provider. The word provider also gets the id example-words, which the text field in
        // start names.
        HashStructure insight = HashStructure.newInstance();
        List<Object> providers = insight.getOrCreateList("completion-provider");
        providers.add(provider(MethodProvider.class, null, "10"));
        HashStructure words = provider(WordProvider.class, "example-words", "50");
        providers.add(words);
        insight.getOrCreateList("tooltip-provider").add(provider(ParameterProvider.class, null, null));
        // elementVisited hands the whole structure to the hook, and start later reaches that same
        // hook through InsightHook.get for the tooltip providers.
        InsightHook.get().elementVisited(insight);
        return addin;
    }

    /**
     * Builds one provider entry: the class name, then the id and priority, each left out when
     * null. It ends with a node-type list holding a single entry whose #text is the Node class
     * name, the type of the node start creates.
     */
    private static HashStructure provider(Class<?> providerClass, String id, String priority) {
        HashStructure provider = HashStructure.newInstance();
        provider.putString("class", providerClass.getName());
        if (id != null) {
            provider.putString("id", id);
        }
        if (priority != null) {
            provider.putString("priority", priority);
        }
        HashStructure nodeType = HashStructure.newInstance();
        nodeType.putString("#text", Node.class.getName());
        provider.getOrCreateList("node-type").add(nodeType);
        return provider;
    }

    static void start() {
        final InsightAddin addin = register();
        Node node = new Node();
        BasicEditorPane editor = new BasicEditorPane();
        editor.setText("public class Sample {\n    String name = \"Code Insight\";\n\n"
                       + "    int count() {\n        return name.length();\n    }\n}\n");
        // The completion support and the tooltip plugin share this context, made of the code
        // editor and the node.
        final Context context = new Context(new CodeEditor(editor), node);
        new EditorCompletionSupport(context, editor);
        // The tooltip plugin receives the tooltip providers the hook holds for this node, which
        // from register's structure is the ParameterProvider entry.
        editor.installPlugin(new ToolTipPlugin(context, InsightHook.get().toolTipInsightProviders(node)));

        JTextField field = new JTextField();
        // The field gets its own context with no view and the same node, and it names the provider
        // id example-words given in register.
        new DefaultCompletionSupport(new Context(null, node), field, "example-words");

        final JFrame frame = new JFrame("Code Insight");
        JMenu code = new JMenu("Code");
        // Each row pairs an action name registered in register with the bundle key of its menu
        // label.
        String[][] actions = {{"completion-insight", InsightBundle.MENUITEM_COMPLETION_INSIGHT},
            {"smart-completion-insight", InsightBundle.MENUITEM_SMART_COMPLETION_INSIGHT},
            {"tooltip-insight", InsightBundle.MENUITEM_PARAMETER_INSIGHT}};
        for (String[] action : actions) {
            final IdeAction ideAction = IdeAction.find(action[0]);
            JMenuItem item = new JMenuItem();
            ResourceUtils.resButton(item, InsightBundle.get(action[1]));
            // The action runs only when the add-in's update accepts it for the editor's context;
            // otherwise the click does nothing.
            item.addActionListener(e -> {
                if (addin.update(ideAction, context)) {
                    addin.handleEvent(ideAction, context);
                }
            });
            code.add(item);
        }
        code.addSeparator();
        JMenuItem preferences = new JMenuItem("Preferences...");
        preferences.addActionListener(e -> showPreferences(frame));
        code.add(preferences);
        JMenuBar bar = new JMenuBar();
        bar.add(code);
        frame.setJMenuBar(bar);
        frame.add(new JScrollPane(editor), BorderLayout.CENTER);
        frame.add(field, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(640, 420);
        frame.setVisible(true);
    }

    /**
     * The two preference pages: loaded on entry, saved and applied on OK.
     */
    static void showPreferences(JFrame frame) {
        // Both panels are loaded from the same traversable context over the preferences before the
        // dialog shows them.
        InsightOptionsPanel insightPanel = new InsightOptionsPanel();
        CompletionOptionsPanel completionPanel = new CompletionOptionsPanel();
        TraversableContext tc = new TraversableContext(Preferences.getPreferences());
        insightPanel.onEntry(tc);
        completionPanel.onEntry(tc);
        JTabbedPane pages = new JTabbedPane();
        pages.addTab(InsightBundle.get(InsightBundle.LABEL_INSIGHT_OPTIONS), insightPanel);
        pages.addTab(InsightBundle.get(InsightBundle.LABEL_COMPLETION_OPTIONS), completionPanel);
        // On OK each panel first runs onExit and then applies, both against the same context. On
        // Cancel neither runs, so edits in the dialog are dropped.
        if (JOptionPane.showConfirmDialog(frame, pages, "Preferences", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            insightPanel.onExit(tc);
            completionPanel.onExit(tc);
            insightPanel.apply(new ApplyEvent(tc));
            completionPanel.apply(new ApplyEvent(tc));
        }
    }
}
