package oracle.ide.insight.completion;

import java.util.Collection;

import oracle.ide.insight.completion.ui.InsightViewCustomizer;

/**
 * Provides the completion model for a context. Extensions register
 * their providers through the insight hook.
 */
public interface CompletionProvider
{
  /**
   * Return the model for the context, or null if there is nothing to
   * complete. Called in a background thread.
   */
  public CompletionModel getModel(CompletionContext context);

  /**
   * Return the model updated for the context after the text or caret
   * changed, or null if there is nothing to complete any more. Called in a
   * background thread.
   *
   * @param previousModel the model shown so far
   */
  public CompletionModel updateModel(CompletionContext context,
                                     CompletionModel previousModel);

  /**
   * The name shown in the status line of the popup.
   */
  public String getDisplayName();

  /**
   * The characters that pop up the completion when typed.
   */
  public Collection<Character> getTriggerCharacters();

  /**
   * Customize the view of the popup, for example set a detail view.
   */
  public void customizeView(InsightViewCustomizer customizer);
}
