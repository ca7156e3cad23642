package oracle.ide.insight;

import java.beans.PropertyChangeListener;

/**
 * This is the common interface for all controllers for Insight support.
 * A controller can be shown for a context, hidden again, and reports
 * changes of its state to property change listeners.
 */
public interface InsightController<C extends InsightContext> {
  
  public final static String PROPERTY_STATE = "state";
  
  public State getState();

  public void show(C context);
  
  public void hide();
  
  public void addPropertyChangeListener(PropertyChangeListener listener);

  public void removePropertyChangeListener(PropertyChangeListener listener);
  
  public static enum State {HIDDEN, SHOWING};

}
