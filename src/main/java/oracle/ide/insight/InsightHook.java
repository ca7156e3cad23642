/*
 * Gathers completion and tooltip provider declarations from the extension registry's insight hook
 * and hands out new provider instances matched by id or node type. Both lists stay empty until the
 * first lookup attaches a Listener to the hook that get() finds. That Listener reads
 * completion-provider and tooltip-provider elements into reference objects. The completion list is
 * sorted by ascending priority on every lookup, and each match builds a fresh instance through its
 * MetaClass. A failed build adds null to the result.
 */
package oracle.ide.insight;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ide.extension.ElementName;
import javax.ide.util.MetaClass;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.HashStructureHookEvent;
import oracle.ide.extension.HashStructureHookListener;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.insight.completion.CompletionProvider;
import oracle.ide.insight.tooltip.ToolTipProvider;
import oracle.ide.model.Node;
import oracle.ide.util.ClassUtils;
import oracle.javatools.data.HashStructure;

public final class InsightHook extends HashStructureHook {
  /**
   * Namespace-qualified element name that get() uses to look this hook up in the registry.
   */
  public final static ElementName NAME = new ElementName("http://xmlns.oracle.com/ide/extension", "insight");
  /**
   * Filled only by the Listener; providers() keeps it sorted by ascending priority.
   */
  private List<InsightProviderReference> providerReferences;
  private List<ToolTipInsightProviderReference> toolTipProviderReferences;
  /**
   * Null until the first lookup; one Listener fills both reference lists, so either lookup path
   * registers it for both.
   */
  private Listener listener;

  public InsightHook() {
    this.providerReferences = new ArrayList<InsightProviderReference>();
    this.toolTipProviderReferences = new ArrayList<ToolTipInsightProviderReference>();
  }
  
  public static InsightHook get() {

    // The cast throws ClassCastException if the registry holds something other than an InsightHook
    // under NAME.
    return (InsightHook) ExtensionRegistry.getExtensionRegistry().getHook(NAME);
  }

  /**
   * Retrieve a list of {@link CompletionProvider}s registered with the
   * given provider id.
   */
  public List<CompletionProvider> insightProviders(String insightProviderID) {
    // Checked only when assertions are enabled; otherwise a null id fails with
    // NullPointerException at the equals call below.
    assert insightProviderID != null;
    
    ArrayList<CompletionProvider> providers = new ArrayList<CompletionProvider>();

    // Results follow the sorted order: for priorities 100, 10 and 50 the providers come back as
    // 10, 50, 100. Collections.sort is stable, so equal priorities keep the order they were read
    // in.
    for (InsightProviderReference ref : providers()) {
      // A reference whose id is null never matches, because equals with null is false.
      if (insightProviderID.equals(ref.id)) {
        providers.add(ref.getInsightProvider());
      }
    }
    
    return providers;
  }
  
  /**
   * Retrieve a list of {@link CompletionProvider}s registered for the
   * given node type.
   */
  public List<CompletionProvider> insightProviders(Class<? extends Node> nodeType) {
    if (nodeType == null) {
      // Returns an immutable empty list here, while every other path returns a new mutable list.
      return Collections.emptyList();
    }
    
    ArrayList<CompletionProvider> providers = new ArrayList<CompletionProvider>();

    for (InsightProviderReference ref : providers()) {

      for (String refNodeType : ref.nodeTypeList) {
        // Tests the requested class against each declared type name.
        if (ClassUtils.isInstanceOf(nodeType, refNodeType)) {
          providers.add(ref.getInsightProvider());
          // Stops at the first matching declared type so a provider is added only once per lookup.
          break;
        }
      }
    }
    
    return providers;
  }
  
  /**
   * Force listener registration to ensure the 'providerReferences' collection is initialized.
   */
  private Collection<InsightProviderReference> providers() {
    
    // Registration is deferred to the first lookup; without it the reference lists would never be
    // filled.
    if (listener == null) {
      listener = new Listener();
      get().addHashStructureHookListener(listener);
    }
    
    // and force sort in case extensions are added later.
    Collections.sort(providerReferences);
    
    // Returns the live list, not a copy.
    return providerReferences;
  }
  
  /**
   * Takes a node instance and matches on its runtime class, unlike the Class overload for
   * completion providers.
   */
  public List<ToolTipProvider> toolTipInsightProviders(Node nodeType) {
    if (nodeType == null) {
      return Collections.emptyList();
    }
    
    ArrayList<ToolTipProvider> providers = new ArrayList<ToolTipProvider>();

    for (ToolTipInsightProviderReference ref : toolTipProviders()) {

      for (String refNodeType : ref.nodeTypeList) {
        if (ClassUtils.isInstanceOf(nodeType.getClass(), refNodeType)) {
          providers.add(ref.getToolTipInsightProvider());
          break;
        }
      }
    }
    
    return providers;
  }
  
  private Collection<ToolTipInsightProviderReference> toolTipProviders() {
    
    // Same deferred registration as providers(); no sorting is done, so tooltip providers keep the
    // order they were read in.
    if (listener == null) {
      listener = new Listener();
      get().addHashStructureHookListener(listener);
    }
    
    return toolTipProviderReferences;
  }
  
  private class Listener implements HashStructureHookListener {
    public void listenerAttached(HashStructureHookEvent e) {
      // Reads the combined structure of the hook at attach time.
      HashStructure hs = e.getCombinedHashStructure();
      if (hs == null)
        return;
      
      addProviders(hs);
      addToolTipProviders(hs);
    }

    public void elementVisited(HashStructureHookEvent e) {
      // Reads only the structure of the newly visited element.
      HashStructure hs = e.getNewElementHashStructure();
      if (hs == null)
        return;

      addProviders(hs);
      addToolTipProviders(hs);
    }
    
    @SuppressWarnings("unchecked")
    private void addToolTipProviders(HashStructure hash) {
      List providers = hash.getAsList("tooltip-provider");
      if (providers == null)
        return;

      for (Object o : providers) {

        // Declared outside the try so the catch can name the class; the name is blank when the
        // failure came before the MetaClass was resolved.
        MetaClass<ToolTipProvider> clazz = null;
        try {
          HashStructure hsProvider = (HashStructure) o;

          clazz = LazyClassAdapter.getInstance(hsProvider).getMetaClass("class");

          List<String> nodeTypeList = new ArrayList<String>();
          List nodeTypeObjectList = hsProvider.getAsList("node-type");
          // With no node-type children the list stays empty, so the provider never matches a
          // node-type lookup.
          if (nodeTypeObjectList != null) {
            for (Object nodeElement : nodeTypeObjectList) {
              // The text content of each node-type element is the type name.
              String nodeType = ((HashStructure) nodeElement).getString("#text");

              nodeTypeList.add(nodeType);
            }
          }

          toolTipProviderReferences.add(new ToolTipInsightProviderReference(clazz, nodeTypeList));

        } catch (Exception e) {
          // One bad element is logged without its exception and skipped; the loop goes on with the
          // next one.
          Logger.getLogger("IDE").log(Level.SEVERE,
                                      "InsightHook: Cannot create ToolTipInsightProvider "
                                          + ((clazz == null) ? "" : clazz.getClassName()));
        }
      }
    }
    
    /**
     * Reads the completion-provider elements, each with a class, an id,
     * an optional priority and node-type children.
     */
    @SuppressWarnings("unchecked")
    private void addProviders(HashStructure hash) {
      List providers = hash.getAsList("completion-provider");
      if (providers == null)
        return;

      for (Object o : providers) {

        MetaClass<CompletionProvider> clazz = null;
        try {
          HashStructure hsProvider = (HashStructure) o;
          // An element without a priority gets 100, so any declared value below 100 is listed
          // ahead of it.
          int priority = hsProvider.getInt("priority", 100);
          // May be absent; such a provider can still be found by node type.
          String id = hsProvider.getString("id");

          clazz = LazyClassAdapter.getInstance(hsProvider).getMetaClass("class");

          List<String> nodeTypeList = new ArrayList<String>();
          List nodeTypeObjectList = hsProvider.getAsList("node-type");
          if (nodeTypeObjectList != null) {
            for (Object nodeElement : nodeTypeObjectList) {
              String nodeType = ((HashStructure) nodeElement).getString("#text");

              nodeTypeList.add(nodeType);
            }
          }

          providerReferences.add(new InsightProviderReference(clazz, priority, id, nodeTypeList));

        } catch (Exception e) {
          Logger.getLogger("IDE").log(Level.SEVERE,
                                      "InsightHook: Cannot create InsightProvider " + 
                                          ((clazz == null) ? "" : clazz.getClassName()));
        }
      }
    }
  }


  /**
   * Stores meta information for an declared insight provider including
   * information for which element types the provider is called.  
   * Insight provider references can be compared by their assigned priority.
   * 
   */
  private final static class InsightProviderReference implements Comparable {

    private final MetaClass<CompletionProvider> insightProviderClass;
    private final int priority;
    private final String id;
    private final List<String> nodeTypeList;

    
    public InsightProviderReference(MetaClass<CompletionProvider> insightProviderClass, int priority, 
                                    String id, List<String> nodeTypeList) {
      this.nodeTypeList = nodeTypeList;
      this.priority = priority;
      this.insightProviderClass = insightProviderClass;
      this.id = id;
    }

    /**
     * Each call builds a new instance. If creation throws, the failure is logged with its
     * exception and null is returned.
     */
    public synchronized CompletionProvider getInsightProvider() {
      CompletionProvider insightProvider = null;
      try {
        insightProvider = insightProviderClass.newInstance();
      } catch (Exception e) {
        ExtensionRegistry.getExtensionRegistry().getLogger()
          .log(Level.SEVERE, "Failed to create insight InsightProvider provider from class " +
               insightProviderClass.getClassName(), e);
      }
      return insightProvider;
    }

    /**
     * Compares two InsightProviderReference objects by their priority attribute. Two references compare equal if they have the same
     * priority value.
     */
    @Override
    public int compareTo(Object o) {
      // Orders references by priority: 10 against 100 gives a negative result, so 10 sorts first.
      // Equal priorities, or an argument of another type, compare as 0.
      if (o instanceof InsightProviderReference) {
        InsightProviderReference that = (InsightProviderReference)o;
        
        return Integer.valueOf(this.priority).compareTo(Integer.valueOf(that.priority));
      }
        
      return 0;
    }
    
  } // InsightProviderReference

  /**
   * Holds no priority or id and is not Comparable, so tooltip providers can only be matched by
   * node type.
   */
  private final static class ToolTipInsightProviderReference {

    private final MetaClass<ToolTipProvider> toolTipInsightProviderClass;
    private final List<String> nodeTypeList;

    public ToolTipInsightProviderReference(MetaClass<ToolTipProvider> toolTipInsightProviderClass, List<String> nodeTypeList) {
      this.nodeTypeList = nodeTypeList;
      this.toolTipInsightProviderClass = toolTipInsightProviderClass;
    }

    /**
     * Builds a new instance on each call, with the same null-on-failure behavior as
     * getInsightProvider.
     */
    public synchronized ToolTipProvider getToolTipInsightProvider() {
      ToolTipProvider toolTipInsightProvider = null;
      try {
        toolTipInsightProvider = toolTipInsightProviderClass.newInstance();
      } catch (Exception e) {
        ExtensionRegistry.getExtensionRegistry().getLogger()
          .log(Level.SEVERE, "Failed to create insight ToolTipInsightProvider provider from class " +
               toolTipInsightProviderClass.getClassName(), e);
      }
      return toolTipInsightProvider;
    }

  } // ToolTipInsightProviderReference
}
