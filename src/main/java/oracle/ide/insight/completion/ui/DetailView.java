/*
 * Contract for a component showing details of a selected completion item, typed by the item kind
 * it accepts, and notified of selection, showing and hiding.
 */
package oracle.ide.insight.completion.ui;

import javax.swing.JComponent;

import oracle.ide.insight.InsightItem;
import oracle.ide.insight.completion.CompletionContext;

public interface DetailView <I extends InsightItem> {
    
    JComponent getDetailComponent();
    
    void itemSelected( CompletionContext insightContext, I item );
    
    void shown(  CompletionContext insightContext);
    
    void hidden( CompletionContext insightContext );

    
}
