package oracle.ide.insight;

import javax.swing.text.JTextComponent;

import oracle.ide.Context;

/**
 * An InsightSupport joins a text component to the controller that shows
 * insight for it, and to the adapter that reports the user's actions.
 *
 * @param <T> Class of the text component.
 * @param <C> Class of the controller.
 */
public interface InsightSupport<T extends JTextComponent, C extends InsightController> {

  public T getTextComponent();

  public C getInsightController();

  public InsightAdapter<T,C> getAdapter();

  /**
   * The IDE context the text component is edited in.
   */
  public Context getContext();

}
