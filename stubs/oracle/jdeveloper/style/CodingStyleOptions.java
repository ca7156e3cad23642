/* Stand-in for the IDE framework's oracle.jdeveloper.style.CodingStyleOptions (not the real class): the spacing choices used when parameter lists are inserted. */
package oracle.jdeveloper.style;

public class CodingStyleOptions {
    private boolean spaceBeforeComma = false;
    private boolean spaceAfterComma = true;
    private boolean spaceWithinParenthesis = false;

    public boolean getSpaceBeforeComma() {
        return spaceBeforeComma;
    }

    public void setSpaceBeforeComma(boolean b) {
        spaceBeforeComma = b;
    }

    public boolean getSpaceAfterComma() {
        return spaceAfterComma;
    }

    public void setSpaceAfterComma(boolean b) {
        spaceAfterComma = b;
    }

    public boolean getSpaceWithinParenthesis() {
        return spaceWithinParenthesis;
    }

    public void setSpaceWithinParenthesis(boolean b) {
        spaceWithinParenthesis = b;
    }
}
