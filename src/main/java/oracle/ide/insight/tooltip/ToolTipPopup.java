/*
 * Holds the state of one tooltip popup window and keeps it in step with the editor. showPopup
 * registers a cancel listener on the context's adapter and builds a panel with one row per item
 * from each provider. It opens that panel at the union of the providers' display rectangles, or at
 * the caret. updatePopup swaps the panel inside the open window. closePopup dismisses the window
 * through the popup manager, whose close callback runs popupClosed to unregister listeners, clear
 * the context and report HIDDEN; every state change is published as the "visible" property.
 */
package oracle.ide.insight.tooltip;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import net.miginfocom.swing.MigLayout;

import oracle.ide.insight.InsightActionListener;
import oracle.ide.insight.InsightController;
import oracle.javatools.ui.popup.PopupWindow;
import oracle.javatools.ui.popup.PopupWindowListener;
import oracle.javatools.ui.popup.PopupWindowManager;

public final class ToolTipPopup<T> {
  /**
   * Changed only through setState, so every change reaches listeners as a "visible" event carrying
   * the old and new State.
   */
  private InsightController.State state =  InsightController.State.HIDDEN;
  /**
   * Handed as is to PopupWindowManager.showPopup as its only placement choice.
   */
  protected static final int[] POPUP_LOCATIONS = {4};

  public final static String PROPERTY_VISIBLE = "visible";
  private final List<PropertyChangeListener> propertyChangeListeners =
    new CopyOnWriteArrayList<PropertyChangeListener>();

  /**
   * Set while a popup is open or being opened; popupClosed uses it to unregister the action
   * listener and then clears it.
   */
  private ToolTipContext toolTipInsightContext;
  private InsightActionL insightActionL = new InsightActionL();
  private PopupWindowL popupWindowL = new PopupWindowL();
  /**
   * Null until showPopup succeeds and again after popupClosed.
   */
  private PopupWindow popup;

  public void addPropertyChangeListener(final PropertyChangeListener listener) {
    propertyChangeListeners.add(listener);
  }

  public void removePropertyChangeListener(final PropertyChangeListener listener) {
    propertyChangeListeners.remove(listener);
  }

  private void firePropertyChangeEvent(final PropertyChangeEvent event) {
    for(PropertyChangeListener l : propertyChangeListeners) {
      l.propertyChange(event);
    }
  }

  /**
   * The event fires even when the old and new states are equal; there is no check for that.
   */
  private void setState(InsightController.State newState) {
    InsightController.State oldState = state;
    state = newState;
    firePropertyChangeEvent(new PropertyChangeEvent(this, PROPERTY_VISIBLE,
                                                    oldState, newState));
  }

  public InsightController.State getState() {
    return state;
  }

  public void showPopup(ToolTipContext toolTipInsightContext,
                        Map<ToolTipProvider<T>, List<T>> results) throws Exception {

    try {
      this.toolTipInsightContext = toolTipInsightContext;
      // Registered before anything that can fail, because the catch block's popupClosed removes it
      // again.
      this.toolTipInsightContext.getAdapter().addInsightActionListener(insightActionL);
      JComponent displayComponent = createPopupContent(results);
      // getPopupLocation can throw BadLocationException when it falls back to the caret; that also
      // ends in the catch block.
      popup = PopupWindowManager.showPopup(toolTipInsightContext.getAdapter().getTextComponent(),
                                           displayComponent, false, getPopupLocation(), 
                                           POPUP_LOCATIONS, false);

      popup.addPopupWindowListener(popupWindowL);
      // SHOWING is set only after the window and its close listener are both in place.
      setState(InsightController.State.SHOWING);
    }
    catch (Exception e) {
      // Removes the listener and reports HIDDEN before the exception is rethrown to
      // ToolTipInsight.gotData, which logs it.
      popupClosed();
      throw e;
    }
  }

  public void updatePopup(ToolTipContext toolTipInsightContext,
                          Map<ToolTipProvider<T>, List<T>> results) throws Exception {

    // Needs an open popup; ToolTipInsight.gotData calls this only when the state is not HIDDEN.
    assert getState() == InsightController.State.SHOWING;

    try {

      this.toolTipInsightContext = toolTipInsightContext;

      // Reuse the existing popup.
      JComponent displayComponent = createPopupContent(results);
      // The content is replaced and the window packed, so it resizes to fit the new items.
      popup.getWindow().getContentPane().removeAll();
      popup.getWindow().getContentPane().add(displayComponent);
      popup.getWindow().pack();
    }
    catch (Exception e) {
      // Unlike showPopup, this goes through the manager, since a window exists and its close
      // callback finishes the cleanup.
      closePopup();
      throw e;
    }
  }

  private JComponent createPopupContent(Map<ToolTipProvider<T>, List<T>> results) {
    JPanel panel = new JPanel(new MigLayout("ins 1, wrap 1, gapy 0"));
    panel.setBackground(UIManager.getColor("ToolTip.background"));
    panel.setBorder(UIManager.getBorder("ToolTip.border"));

    // Rows follow the map's iteration order, and "wrap 1" puts each item on its own row.
    for(ToolTipProvider provider:  results.keySet()) {
      for(T item: results.get(provider)) {
        panel.add(provider.getComponent(item));
      }
    }

      // A click anywhere on the panel dismisses the popup through the manager.
      panel.addMouseListener(new MouseAdapter() {
                               public void mousePressed(MouseEvent me) {
                                 PopupWindowManager.dismissPopup(popup);
                               }
                             });
    return panel;
  }

  /**
   * Unites all non-null provider rectangles; for example, (10,20,30,10) and (50,20,20,10) give
   * (10,20,60,10). If no provider gives one, it falls back to the caret's view rectangle.
   */
  private Rectangle getPopupLocation() throws BadLocationException {
    Rectangle r = null;
    for(ToolTipProvider provider: this.toolTipInsightContext.getProviders()) {
      Rectangle pr = provider.getDisplayRectangle(this.toolTipInsightContext);
      if (pr != null) {
        if (r == null) {
          r = pr;
        }
        else {
          r.add(pr);
        }
      }
    }
    if (r == null) {
      JTextComponent textComp = this.toolTipInsightContext.getTextComponent();
      r = textComp.modelToView(textComp.getCaretPosition());
    }
    return r;
  }

  /**
   * Reached from the window's close callback or from a failed showPopup; firing HIDDEN makes
   * ToolTipInsight drop its context and results.
   */
  private void popupClosed() {
    this.toolTipInsightContext.getAdapter().removeInsightActionListener(insightActionL);
    setState(InsightController.State.HIDDEN);
    if (popup != null) {
      popup.removePopupWindowListener(popupWindowL);
      popup = null;
    }
    this.toolTipInsightContext = null;
  }

  public void closePopup() {
    // Returns quietly when nothing is shown, so a repeated cancel or a focus loss after closing
    // does nothing.
    if (state != InsightController.State.SHOWING) {
      return;
    }
    assert popup != null;
    PopupWindowManager.dismissPopup(popup);
  }

  protected class InsightActionL implements InsightActionListener {
    public boolean insightActionPerformed(Action action, JTextComponent textComponent) {
      // Only CANCEL is consumed; other actions return false and leave the popup open.
      if (action == Action.CANCEL) {
        closePopup();
        return true;
      }
      
      return false;
    }
  }
  

  private class PopupWindowL implements PopupWindowListener {
    public void popupClosed(PopupWindow popupWindow, int how)
    {
      ToolTipPopup.this.popupClosed();
    }
    public void parentFocusGained(PopupWindow popupWindow)
    {
    }

    /**
     * Losing editor focus, whether temporary or not, closes the tooltip.
     */
    public void parentFocusLost(PopupWindow popupWindow, boolean isTemporary)
    {
      closePopup();
    }
  }
}
