/*
 * Renders completion list rows as a name on the left and a right-aligned description, with an
 * optional icon and a dashed line under the last row of each group. getListCellRendererComponent
 * lets a subclass fill the name and description through customize, builds styled copies of both,
 * measures them to set a preferred size, and records whether a separator is needed. paintComponent
 * draws only from the fields that call leaves behind, so it must follow the measuring call for the
 * same row. Off the event dispatch thread only the accessible name is set.
 */
package oracle.ide.insight.completion.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.util.Map;

import javax.accessibility.AccessibleContext;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.ide.insight.InsightItem;
import oracle.ide.insight.completion.CompletionModel;
import oracle.javatools.ui.AttributedStringBuilder;

public class InsightCellRenderer<T extends InsightItem>
  extends DefaultListCellRenderer {
    
    /**
     * Spacing added to the measured width between name and description; painting uses the smaller
     * MIN_NAME_DESC_GAP when it has to shorten the name.
     */
    private static final int GAP = 36;
    /**
     * White at alpha 70 over the row background, marking where the typed text occurs in the name.
     */
    private static final Color HIGHLIGHT_MATCHING_BG = new Color(255, 255, 255, 70);
    private static final int MAX_WIDTH = 800;
    private static final int MIN_NAME_DESC_GAP = 24;
    private AttributedString description = AttributedStringBuilder.EMPTY_ATTRIBUTED_STRING;
    /**
     * Dashed 2px on, 2px off, drawn along the bottom row of pixels when lastItemInGroup is set.
     */
    private final Stroke SEPARATOR_STROKE = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f,
                                                            new float[] { 2.0F, 2.0F }, 2.0F);
    /**
     * Set by subclasses in customize; it persists across rows unless customize sets it again, and
     * null falls back to the item's plain name.
     */
    private AttributedString aText = null;
    /**
     * Rebuilt on every measuring call and read later by paintComponent.
     */
    private CustomAttributedString renderName = null;
    private CustomAttributedString renderDescription = null;
    private final CompletionModel model;
    private boolean lastItemInGroup = false;
    private Color regularBackground;
    private Color preferredBackground;
    private Color preferredSelBackground;

    /**
     * Colors are read once here, and the model is kept so each row can read the current matching
     * text.
     */
    public InsightCellRenderer(InsightViewCustomizer customizer) {
        super();
        this.regularBackground = customizer.getRegularBackground();
        this.preferredBackground = customizer.getPreferredBackground();
        this.preferredSelBackground =
                customizer.getPreferredSelectionBackground();
        model = customizer.getInsightContext().getModel();
        setOpaque(true);
    }

    /**
     * Sets the attributed text of this renderer.
     *
     * @param aText The new attributed text for the cell.
     */
    protected void setAttributedText(AttributedString aText) {
        this.aText = aText;
    }

    protected AttributedString getAttributedText() {
        return aText;
    }

    protected void setDescription(AttributedString description) {
        this.description = description;
    }

    protected AttributedString getDescription() {
        return description;
    }

    /**
     * Called once an item is ready to render to enable client code
     * specific customizations. Sub-classes should override and
     * can use the attributed value supplied to create an
     * AttributedString for the cell.
     */
    protected void customize(T item) {
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                                                  boolean cellHasFocus) {

        // customize runs first so aText and description match this item before anything is
        // measured.
        T item = (T) value;
        customize(item);

        // Off the event dispatch thread the method returns after setting the accessible name,
        // leaving colors, styling and size as they were.
        if (!SwingUtilities.isEventDispatchThread()) {
            AccessibleContext ac = getAccessibleContext();
            if (ac != null) {
                ac.setAccessibleName(item.getAccessibleText());
            }
            return this;
        }

        // Group 50 holds the preferred items
        Color background = item.getGroup() == 50 ? preferredBackground : regularBackground;
        Color selBackground =
                item.getGroup() == 50 ? preferredSelBackground : list.getSelectionBackground();
        setBackground(isSelected ? selBackground : background);
        setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());

        FontMetrics fm = list.getFontMetrics(list.getFont());

        int width = 0;
        // Starting width from the label text; it is replaced below whenever the name has any
        // characters.
        if (getName() == null) {
            width = SwingUtilities.computeStringWidth(fm, getText());
        }

        AttributedString aName = getAttributedText();
        if (aName == null) {
            aName = new AttributedString(item.getName());
        }

        AttributedString aDesc = getDescription();
        if (aDesc == null) {
            aDesc = new AttributedString("");
        }

        renderName = new CustomAttributedString(aName.getIterator());
        renderDescription = new CustomAttributedString(aDesc.getIterator());

        if (isSelected) {
            // Selection foreground is applied over the whole name, so it overrides any foreground
            // set by a subclass.
            renderName.addAttribute(TextAttribute.FOREGROUND, getForeground());
            if (renderDescription.length() > 0) {
                renderDescription.addAttribute(TextAttribute.FOREGROUND, getForeground());
            }
        }

        String matchingText = model.getMatchingText();
        if (matchingText != null && matchingText.length() > 0) {
            // Both strings are lowercased, so matching ignores case, and indexOf marks only the
            // first hit: matching "map" in "HashMap" finds index 4 and highlights 4 to 7.
            matchingText = matchingText.toLowerCase();
            String text = AttributedStringBuilder.toString(renderName).toLowerCase();
            int matchI = text.indexOf(matchingText);
            if (matchI > -1) {
                renderName.addAttribute(TextAttribute.BACKGROUND, HIGHLIGHT_MATCHING_BG, matchI,
                                        matchI + matchingText.length());
            }
        }

        Graphics2D g = (Graphics2D) getGraphics();
        // getGraphics is null before the component is shown, so a context with no transform,
        // antialiasing and fractional metrics is used instead.
        FontRenderContext frc = g == null ? new FontRenderContext(null, true, true) : g.getFontRenderContext();

        AttributedCharacterIterator nameIt = renderName.getIterator();
        if (nameIt.getEndIndex() > 0) {
            LineBreakMeasurer lbm = new LineBreakMeasurer(renderName.getIterator(), frc);
            // A 10000 pixel wrap width keeps the whole name on one layout; the +1 makes up for
            // truncating the advance to an int.
            TextLayout layout = lbm.nextLayout(10000f);
            width = (int) layout.getVisibleAdvance() + 1;
        }

        // Add the GAP between name and description
        width += GAP;

        if (renderDescription.getIterator().getEndIndex() > 0) {
            LineBreakMeasurer descLbm = new LineBreakMeasurer(renderDescription.getIterator(), frc);
            TextLayout layout = descLbm.nextLayout(10000f);
            width += (int) layout.getVisibleAdvance() + 1;
        }

        if (getIcon() != null) {
            width += getIconTextGap() + getIcon().getIconWidth();
        }

        Insets insets = getInsets();
        width += insets.left + insets.right;
        width = Math.min(MAX_WIDTH, width);

        lastItemInGroup = false;
        // The final row never gets a separator, since it has no next item to compare with.
        if (index < list.getModel().getSize() - 1) {
            @SuppressWarnings("unchecked")
            T nextItem = (T) list.getModel().getElementAt(index + 1);
            if (nextItem.getGroup() != item.getGroup()) {
                lastItemInGroup = true;
            }
        }

        // One extra pixel is added so the dashed line drawn at getHeight() - 1 does not cover
        // text.
        int height = fm.getMaxAscent() + fm.getMaxDescent() + 1 + insets.top + insets.bottom;
        if (lastItemInGroup) {
            height += 1;
        }
        setPreferredSize(new Dimension(width, height));

        return this;
    }

    @Override
    public void paintComponent(Graphics g) {
        Insets insets = getInsets();

        Graphics2D g2 = (Graphics2D) g.create();
        g2.setColor(getBackground());
        g2.fillRect(0, 0, getWidth(), getHeight());

        g2.setColor(getForeground());

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        FontRenderContext frc = g2 == null ? new FontRenderContext(null, true, true) : g2.getFontRenderContext();

        // Baseline comes from the ascent of the font of the Graphics passed in, offset by the top
        // inset.
        int y = g.getFontMetrics().getAscent() + insets.top;
        int x = insets.left;

        final Icon icon = getIcon();
        if (icon != null) {
            icon.paintIcon(this, g2, x, insets.top);
            x += icon.getIconWidth() + getIconTextGap();
        }

        int nameWidth = getAStringWidth(renderName, frc);
        int descWidth = getAStringWidth(renderDescription, frc);

        // Room for the name is what remains after the icon, description, right inset and gap,
        // never less than 20. Example: width 300, inset 2, x 22, description 60 leaves
        // 300-2-22-60-24 = 192.
        int nameMaxWidth = Math.max(20, getWidth() - insets.right - x - descWidth - MIN_NAME_DESC_GAP);
        if (nameWidth > nameMaxWidth) {
            // A character break iterator lets the name be cut at any character rather than a word
            // boundary, and "..." is drawn just past the cut.
            LineBreakMeasurer lbm =
                    new LineBreakMeasurer(renderName.getIterator(), BreakIterator.getCharacterInstance(), frc);
            TextLayout nameLayout = lbm.nextLayout(nameMaxWidth);
            nameLayout.draw(g2, x, y);
            g2.drawString("...", x + nameLayout.getAdvance() + 1, y);
        } else if (nameWidth > 0) {
            LineBreakMeasurer lbm = new LineBreakMeasurer(renderName.getIterator(), frc);
            TextLayout nameLayout = lbm.nextLayout(10000f);
            nameLayout.draw(g2, x, y);
        }

        if (descWidth > 0) {
            // The description is aligned to the right edge inside the right inset, whatever the
            // name's width.
            g2.drawString(renderDescription.getIterator(), getWidth() - descWidth - insets.right, y);
        }

        if (lastItemInGroup) {
            // The separator color comes from the look and feel's list drop line color.
            g2.setColor(UIManager.getColor("List.dropLineColor"));
            g2.setStroke(SEPARATOR_STROKE);
            int h = getHeight() - 1;
            g2.drawLine(0, h, getWidth(), h);
        }

        g2.dispose();
    }

    /**
     * Empty text gives 0 without building a layout; otherwise the width is measured the same way
     * as in getListCellRendererComponent.
     */
    private int getAStringWidth(CustomAttributedString aText, FontRenderContext frc) {
        if (aText.length() == 0) {
            return 0;
        }
        LineBreakMeasurer lbm = new LineBreakMeasurer(aText.getIterator(), frc);
        TextLayout layout = lbm.nextLayout(10000f);
        return (int) layout.getVisibleAdvance() + 1;
    }


    @Override
    public void setBackground(Color bg) {
        super.setBackground(bg);
    }

    /**
     * AttributedString.addAttribute throws IllegalArgumentException on empty text, so every
     * attribute call here does nothing when there are no characters, which lets the empty
     * description built from "" be styled without checks.
     */
    private final class CustomAttributedString extends AttributedString {
        int length = 0;

        public CustomAttributedString(AttributedCharacterIterator text) {
            super(text);
            length = text.getEndIndex();
        }

        @Override
        public void addAttribute(AttributedCharacterIterator.Attribute attribute, Object value) {
            if (length() > 0) {
                super.addAttribute(attribute, value);
            }
        }

        @Override
        public void addAttribute(AttributedCharacterIterator.Attribute attribute, Object value, int beginIndex,
                                 int endIndex) {
            if (length() > 0) {
                super.addAttribute(attribute, value, beginIndex, endIndex);
            }
        }

        @Override
        public void addAttributes(Map<? extends AttributedCharacterIterator.Attribute, ?> attributes, int beginIndex,
                                  int endIndex) {
            if (length() > 0) {
                super.addAttributes(attributes, beginIndex, endIndex);
            }
        }

        /**
         * Length is read from a fresh iterator's end index on each call.
         */
        int length() {
            return (getIterator().getEndIndex());
        }
    }

}
