/* Stand-in for the IDE framework's oracle.javatools.ui.WindowTiler (not the real class): keeps one window placed beside another. */
package oracle.javatools.ui;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.List;

public class WindowTiler {
    public enum Alignment { RIGHT, LEFT, BOTTOM, TOP }

    private final Window anchor;
    private final Window tiled;
    private List<Alignment> alignments = new ArrayList<>();

    /** Re-places tiled whenever anchor moves or resizes. */
    public WindowTiler(Window anchor, Window tiled) {
        this.anchor = anchor;
        this.tiled = tiled;
        anchor.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentMoved(ComponentEvent e) {
                place();
            }

            @Override
            public void componentResized(ComponentEvent e) {
                place();
            }
        });
    }

    /** Places tiled at the first alignment whose bounds fit on the anchor's screen (else the first). */
    public void setAlignment(List<Alignment> alignments) {
        this.alignments = new ArrayList<>(alignments);
        place();
    }

    private void place() {
        if (alignments.isEmpty()) {
            return;
        }
        Rectangle a = anchor.getBounds();
        Rectangle screen = anchor.getGraphicsConfiguration().getBounds();
        Rectangle first = null;
        for (Alignment al : alignments) {
            Rectangle r = new Rectangle(tiled.getSize());
            switch (al) {
                case RIGHT: r.setLocation(a.x + a.width, a.y); break;
                case LEFT: r.setLocation(a.x - r.width, a.y); break;
                case BOTTOM: r.setLocation(a.x, a.y + a.height); break;
                default: r.setLocation(a.x, a.y - r.height); break;
            }
            if (first == null) {
                first = r;
            }
            if (screen.contains(r)) {
                first = r;
                break;
            }
        }
        tiled.setLocation(first.x, first.y);
    }
}
