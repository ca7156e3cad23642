package oracle.ide.insight;

import javax.swing.text.JTextComponent;

/**
 * An InsightContext provides information that is needed by a {@link 
 * InsightController} to show information for the current state of
 * a {@link InsightSupport}.
 *
 * @param <S> Class of <code>InsightSupport</code> for which the context
 *            collects information. 
 * 
 */
public class InsightContext<S extends InsightSupport> {

  private final S support;
  private final Object state;

  public InsightContext(S support) {
    this.support = support;
    this.state = support.getAdapter().getState();
  }
  
  public S getSupport() {
    return support;
  }
  
  public boolean hasTextChanged() {
    return !support.getAdapter().getState().equals(state);
  }
  
  public JTextComponent getTextComponent() {
    return support.getTextComponent();
  }
  
}
