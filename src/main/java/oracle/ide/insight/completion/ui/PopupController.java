/*
 * Forwards completion and options-panel requests to the single InsightPopup it is given at
 * construction.
 */
package oracle.ide.insight.completion.ui;

import javax.swing.JComponent;

/**
 * Controls parts of the shared completion popup
 */
public class PopupController {
    private final InsightPopup insightPopup;
    
    PopupController(InsightPopup insightPopup) {
        this.insightPopup = insightPopup;
    }
    
    void complete() {
        this.insightPopup.complete();
    }
    
    void setOptions(JComponent options) {
        // A null options component is silently skipped, so the popup receives only non-null
        // components.
        if (options != null) {
            this.insightPopup.addOptionsComponent(options);
        }
    }
}
