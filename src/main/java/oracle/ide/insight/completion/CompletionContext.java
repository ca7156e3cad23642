package oracle.ide.insight.completion;

import java.util.Collections;

import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.insight.InsightAdapter;
import oracle.ide.insight.InsightContext;
import oracle.javatools.editor.BasicEditorPane;

/**
 * The context of one request for completion insight: the support it was
 * made for, how it was invoked and the providers asked for models.
 */
public class CompletionContext<S extends CompletionSupport>
  extends InsightContext<S>
{
  public static enum Invoked {MANUAL, AUTO};

  private final Invoked invoked;

  private final CompletionMultiProvider multiProvider;

  /** The model shown for this context, once the controller has it */
  private CompletionModel model;

  /**
   * Create a context that asks one provider only.
   */
  public CompletionContext(S support, Invoked invoked,
                           CompletionProvider provider)
  {
    this(support, invoked, 
         new CompletionMultiProvider(support.getInsightController(),
                                     Collections.singletonList(provider)));
  }

  /**
   * Create a context that asks the providers of the multi provider.
   */
  public CompletionContext(S support, Invoked invoked,
                           CompletionMultiProvider multiProvider)
  {
    super(support);
    this.invoked = invoked;
    this.multiProvider = multiProvider;
  }

  public Invoked getInvoked()
  {
    return invoked;
  }

  /**
   * The provider whose list is shown: the current one of the multi provider.
   */
  public CompletionProvider getProvider()
  {
    return multiProvider.getCurrentProvider();
  }

  public CompletionMultiProvider getMultiProvider()
  {
    return multiProvider;
  }

  /**
   * The model shown for this context, or null before it is known.
   */
  public CompletionModel getModel()
  {
    return model;
  }

  void setModel(CompletionModel model)
  {
    this.model = model;
  }

  public InsightAdapter getAdapter()
  {
    return getSupport().getAdapter();
  }

  public CompletionController getController()
  {
    return getSupport().getInsightController();
  }

  public Context getContext()
  {
    return getSupport().getContext();
  }

  /**
   * Refresh the showing list, for example after an option changed.
   */
  public void updateInsight()
  {
    getController().triggerUpdate();
  }

  /**
   * Ask the editor to show the parameter insight.
   */
  public void triggerToolTipInsight()
  {
    JTextComponent textComponent = getTextComponent();
    if (textComponent instanceof BasicEditorPane)
      ((BasicEditorPane)textComponent).invokeAction("tooltip-insight");
  }
}
