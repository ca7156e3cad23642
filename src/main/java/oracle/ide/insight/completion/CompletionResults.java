/*
 * Maps each completion provider to its latest model. A second model for the same provider replaces
 * the first, and a provider with no model gives null.
 */
package oracle.ide.insight.completion;

import java.util.HashMap;
import java.util.Map;

/**
 * The models gathered by one completion worker, per provider.
 */
final class CompletionResults
{
  private final Map<CompletionProvider, CompletionModel> models =
    new HashMap<CompletionProvider, CompletionModel>();

  void addResults(CompletionProvider provider, CompletionModel model)
  {
    models.put(provider, model);
  }

  CompletionModel getModel(CompletionProvider provider)
  {
    return models.get(provider);
  }
}
