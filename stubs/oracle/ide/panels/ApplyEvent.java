/* Stand-in for the IDE framework's oracle.ide.panels.ApplyEvent (not the real class): tells a panel its dialog was OK'd or cancelled; the source is the TraversableContext. */
package oracle.ide.panels;

import java.util.EventObject;

public class ApplyEvent extends EventObject {
    public ApplyEvent(Object source) {
        super(source);
    }
}
