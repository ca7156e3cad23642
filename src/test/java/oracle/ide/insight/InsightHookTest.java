/*
 * Tests how InsightHook finds providers that were handed to it as configuration elements. The
 * elements are passed in only after a first lookup by id has already run. Each element names a
 * provider class, an optional id, an optional priority and node types. Lookups by id, by node
 * class and by node instance for tooltip providers must then return new instances of the matching
 * classes. Node-class lookups also match through superclasses and interfaces, in ascending
 * priority.
 */
package oracle.ide.insight;

import static oracle.ide.insight.InsightTestSupport.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;

import oracle.ide.insight.tooltip.ToolTipContext;
import oracle.ide.insight.tooltip.ToolTipProvider;
import oracle.ide.model.Node;
import oracle.javatools.data.HashStructure;

import org.junit.BeforeClass;
import org.junit.Test;

public class InsightHookTest {
    public interface Marked {
    }

    public static class BaseNode extends Node implements Marked {
    }

    public static class SubNode extends BaseNode {
    }

    public static class Low extends WordsProvider {
        public Low() {
            super('.', "low");
        }
    }

    public static class Plain extends WordsProvider {
        public Plain() {
            super('.', "plain");
        }
    }

    public static class High extends WordsProvider {
        public High() {
            super('.', "high");
        }
    }

    public static class ById extends WordsProvider {
        public ById() {
            super('.', "byId");
        }
    }

    public static class Tip implements ToolTipProvider<String> {
        public Collection<Character> getTriggerCharacters() {
            return Arrays.asList('(');
        }

        public List<String> getItems(ToolTipContext context) {
            return Collections.emptyList();
        }

        public List<String> updateItems(ToolTipContext context, List<String> previousItems) {
            return previousItems;
        }

        public JComponent getComponent(String item) {
            return null;
        }

        public Rectangle getDisplayRectangle(ToolTipContext context) {
            return null;
        }
    }

    /**
     * Builds one element with the keys class, id and priority, plus one "#text" entry under
     * node-type for each given type; a null id or priority leaves that key out.
     */
    private static HashStructure provider(Class<?> cls, String id, String priority, Class<?>... nodeTypes) {
        HashStructure provider = HashStructure.newInstance();
        provider.putString("class", cls.getName());
        if (id != null) {
            provider.putString("id", id);
        }
        if (priority != null) {
            provider.putString("priority", priority);
        }
        for (Class<?> nodeType : nodeTypes) {
            HashStructure element = HashStructure.newInstance();
            element.putString("#text", nodeType.getName());
            provider.getOrCreateList("node-type").add(element);
        }
        return provider;
    }

    @SuppressWarnings("unchecked")
    @BeforeClass
    public static void handInElementsAfterAFirstLookup() {
        host();
        // A lookup before any element arrives, so the test also shows that elements added
        // afterwards are still found.
        InsightHook.get().insightProviders("insight-hook-test");

        HashStructure first = HashStructure.newInstance();
        first.getOrCreateList("completion-provider").add(provider(Plain.class, null, null, BaseNode.class));
        // High is bound to the interface Marked, which BaseNode and so SubNode implement.
        first.getOrCreateList("completion-provider").add(provider(High.class, null, "150", Marked.class));
        InsightHook.get().elementVisited(first);

        HashStructure second = HashStructure.newInstance();
        // Low binds to String and SubNode, so a BaseNode lookup does not find it: SubNode is a
        // subclass of BaseNode, not a superclass.
        second.getOrCreateList("completion-provider").add(provider(Low.class, null, "50", String.class, SubNode.class));
        // ById is bound only to String, so it never appears in a node lookup and only its id finds
        // it.
        second.getOrCreateList("completion-provider").add(provider(ById.class, "insight-hook-test", "1", String.class));
        second.getOrCreateList("tooltip-provider").add(provider(Tip.class, null, null, BaseNode.class));
        InsightHook.get().elementVisited(second);
    }

    /** The classes of the providers declared by this test, in the order given. */
    private static List<Class<?>> ours(List<?> providers) {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Object p : providers) {
            // Keeps only providers nested in this test, so providers registered by the host or by
            // other tests do not change the expected lists.
            if (p.getClass().getEnclosingClass() == InsightHookTest.class) {
                classes.add(p.getClass());
            }
        }
        return classes;
    }

    @Test
    public void providersById() {
        List<?> providers = InsightHook.get().insightProviders("insight-hook-test");
        assertEquals(Arrays.asList(ById.class), ours(providers));
        // The id lookup returns ById alone, with no providers from elsewhere.
        assertEquals(1, providers.size());
        assertNotSame("a new instance each time", providers.get(0),
                      InsightHook.get().insightProviders("insight-hook-test").get(0));
        assertTrue(InsightHook.get().insightProviders("insight-hook-test-none").isEmpty());
    }

    @Test
    public void providersByNodeTypeSuperclassOrInterfaceInAscendingPriority() {
        // Low has priority 50 and High 150; Plain, which declares none, lands between them.
        assertEquals(Arrays.asList(Low.class, Plain.class, High.class),
                     ours(InsightHook.get().insightProviders(SubNode.class)));
        assertEquals(Arrays.asList(Plain.class, High.class),
                     ours(InsightHook.get().insightProviders(BaseNode.class)));
        // Node is a superclass of every declared type and implements none of their interfaces, so
        // nothing matches it.
        assertTrue(ours(InsightHook.get().insightProviders(Node.class)).isEmpty());
    }

    @Test
    public void toolTipProvidersByNode() {
        // Tip is declared for BaseNode and is found for a SubNode instance, but not for a plain
        // Node.
        assertEquals(Arrays.asList(Tip.class), ours(InsightHook.get().toolTipInsightProviders(new SubNode())));
        assertTrue(ours(InsightHook.get().toolTipInsightProviders(new Node())).isEmpty());
    }
}
