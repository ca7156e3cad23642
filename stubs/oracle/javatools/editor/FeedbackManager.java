/* Stand-in for the IDE framework's oracle.javatools.editor.FeedbackManager (not the real class): shows a short message as the component's tooltip for a while. */
package oracle.javatools.editor;

import javax.swing.JComponent;
import javax.swing.Timer;

public class FeedbackManager {
    public void showFeedback(JComponent component, String message, int millis) {
        component.setToolTipText(message);
        Timer timer = new Timer(millis, e -> {
            if (message.equals(component.getToolTipText())) {
                component.setToolTipText(null);
            }
        });
        timer.setRepeats(false);
        timer.start();
    }
}
