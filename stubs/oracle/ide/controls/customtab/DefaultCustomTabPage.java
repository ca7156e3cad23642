/* Stand-in for the IDE framework's oracle.ide.controls.customtab.DefaultCustomTabPage (not the real class): one tab of a CustomTab, with a user object. */
package oracle.ide.controls.customtab;

import javax.swing.Icon;

public class DefaultCustomTabPage {
    private final Icon icon;
    private final String title;
    private final Object userObject;

    public DefaultCustomTabPage(Icon icon, String title, Object userObject) {
        this.icon = icon;
        this.title = title;
        this.userObject = userObject;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Object getUserObject() {
        return userObject;
    }
}
