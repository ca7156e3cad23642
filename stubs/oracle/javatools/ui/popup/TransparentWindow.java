/* Stand-in for the IDE framework's oracle.javatools.ui.popup.TransparentWindow (not the real class): a JWindow that can be made see-through where the platform allows. */
package oracle.javatools.ui.popup;

import java.awt.GraphicsDevice;
import java.awt.Window;

import javax.swing.JWindow;

public class TransparentWindow extends JWindow {
    private boolean transparent;

    public TransparentWindow(Window owner) {
        super(owner);
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
        if (getGraphicsConfiguration().getDevice()
                .isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT)) {
            setOpacity(transparent ? 0.75f : 1f);
        }
    }

    public boolean isTransparent() {
        return transparent;
    }
}
