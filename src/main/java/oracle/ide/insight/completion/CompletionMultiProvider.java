package oracle.ide.insight.completion;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.ide.insight.InsightController;

/**
 * The completion providers of a text component, one of which is current:
 * the one whose list is shown.
 */
public final class CompletionMultiProvider
{
  private final CompletionController controller;

  private final List<CompletionProvider> providers;

  private CompletionProvider currentProvider;

  public CompletionMultiProvider(CompletionController controller,
                                 List<CompletionProvider> providers)
  {
    this.controller = controller;
    this.providers = providers;
    setFirstProvider(null);
  }

  public List<CompletionProvider> getAllProviders()
  {
    return providers;
  }

  /**
   * The trigger characters of all providers.
   */
  public Collection<Character> getTriggerCharacters()
  {
    Set<Character> triggerCharacters = new LinkedHashSet<Character>();
    for (CompletionProvider provider : providers)
      triggerCharacters.addAll(provider.getTriggerCharacters());
    return triggerCharacters;
  }

  /**
   * Make the first provider triggered by the character current, or the
   * first provider if none is (or the character is null).
   */
  public void setFirstProvider(Character triggerChar)
  {
    currentProvider = providers.isEmpty() ? null : providers.get(0);
    if (triggerChar == null)
      return;
    for (CompletionProvider provider : providers)
    {
      if (provider.getTriggerCharacters().contains(triggerChar))
      {
        currentProvider = provider;
        return;
      }
    }
  }

  public CompletionProvider getCurrentProvider()
  {
    return currentProvider;
  }

  /**
   * The provider after the current one, the first after the last.
   */
  public CompletionProvider getNextProvider()
  {
    if (providers.isEmpty())
      return null;
    int index = providers.indexOf(currentProvider);
    return providers.get((index + 1) % providers.size());
  }

  /**
   * Make the provider current; a showing list switches to its list.
   */
  public void setProvider(CompletionProvider provider)
  {
    currentProvider = provider;
    if (controller.getState() == InsightController.State.SHOWING)
      controller.showCurrentProvider();
  }
}
