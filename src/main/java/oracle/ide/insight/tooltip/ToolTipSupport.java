package oracle.ide.insight.tooltip;

import javax.swing.text.JTextComponent;

import oracle.ide.Context;
import oracle.ide.insight.DefaultAdapter;
import oracle.ide.insight.EditorAdapter;
import oracle.ide.insight.InsightAdapter;
import oracle.ide.insight.InsightController;
import oracle.ide.insight.InsightSupport;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.language.LanguageSupport;

/**
 * <p>
 * Support object for the ToolTipInsight.
 * </p>
 *
 * <p>
 * Instances of this class represent a specific support.
 * </p>
 *
 */
public final class ToolTipSupport implements InsightSupport  {

  private Context context;
  private InsightAdapter adapter;
  private JTextComponent textComponent;
  private LanguageSupport languageSupport;

  /**
   * Instantiate a ToolTipSupport for context
   * , editor, and languageSupport.
   */
  public ToolTipSupport(Context context, JTextComponent textComponent,
                        LanguageSupport languageSupport) {
    this.context = context;
    this.textComponent = textComponent;
    this.languageSupport = languageSupport;
    adapter = new DefaultAdapter();
    adapter.install(this);
  }

  public ToolTipSupport(Context context, BasicEditorPane editorPane) {
    this.context = context;
    this.textComponent = editorPane;
    this.languageSupport = editorPane.getLanguageSupport();
    adapter = new EditorAdapter();
    adapter.install(this);
  }

  /**
   * The context this support was created for.
   */
  public Context getContext() {
    return context;
  }

  /**
   * Implemented for InsightSupport interface.
   */
  public InsightController getInsightController() {
    return ToolTipInsight.getInstance();
  }

  /**
   * The text component this support is attached to.
   */
  public JTextComponent getTextComponent() {
    return textComponent;
  }

  /**
   * Release resources.
   */
  public void dispose() {
    adapter.deinstall();
    context = null;
    textComponent = null;
  }

  /**
   * The default adapter installed for this support.
   */
  @Override
  public InsightAdapter getAdapter() {
    return adapter;
  }

  public LanguageSupport getLanguageSupport() {
    return languageSupport;
  }

}
