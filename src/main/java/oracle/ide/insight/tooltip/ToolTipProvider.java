package oracle.ide.insight.tooltip;

import java.awt.Rectangle;
import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;

public interface ToolTipProvider<T> {
  public abstract Collection<Character> getTriggerCharacters();

  /**
   * Return tooltip items found for this context
   */
  public abstract List<T> getItems(ToolTipContext context);

  /**
   * Update the tooltip items.
   * @param previousItems items found for this location.
   */
  public List<T> updateItems(ToolTipContext context, List<T> previousItems);

  public JComponent getComponent(T item);
  
  public Rectangle getDisplayRectangle(ToolTipContext context);

}
