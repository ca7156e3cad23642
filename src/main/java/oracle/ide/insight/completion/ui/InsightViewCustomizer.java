/*
 * Holds the settings a completion provider may change for one popup: colors, fonts, cell renderer,
 * options component, detail view, popup placement and the filter-by option flag. The renderer,
 * font and foreground setters write straight through to the shared list. The other settings are
 * kept in fields and read back later, for example by InsightView.getGui for the background,
 * renderer and options. Each instance installs an InsightCellRenderer bound to itself as soon as
 * it is created.
 */
package oracle.ide.insight.completion.ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

import oracle.ide.insight.completion.CompletionContext;
import oracle.javatools.ui.ColorUtils2;

/**
 * Allows customization of an insight popup.
 */
public class InsightViewCustomizer {
    private JList list;
    /**
     * Read from UIManager once, when the class loads, so a later look-and-feel change does not
     * update it.
     */
    public static final Color DEFAULT_BACKGROUND = UIManager.getColor("ToolTip.background");
    private Color regularBackground = DEFAULT_BACKGROUND;
    /**
     * Computed from the default background, not from regularBackground, so setRegularBackground
     * leaves it unchanged.
     */
    private Color preferredBackground = ColorUtils2.getTetrad(DEFAULT_BACKGROUND, 3);
    private Color preferredBackgroundSelected = UIManager.getColor("List.selectionBackground");    
    private Font optionsFont = InsightPopup.OPTIONS_FONT;
    private JComponent options = null;
    private CompletionContext insightContext;
    private DetailView detailView = null;
    private boolean showFilterByOption = true;
    private RelativeLocation relativeLocation = RelativeLocation.SOUTH;
    
    /**
     * Location of completion popup in relation to the running cursor.
     *   Location order in array determines priority order.
     */
    public enum RelativeLocation {
        /** Display popup below (South) of cursor. If there isn't room then 
         *  display popup over. */
        SOUTH,  
        /** Display popup above (North) of cursor. If there isn't room then
         *  display popup below. */
        NORTH;
        
        /**
         * Order sets priority, with the first entry tried first; SOUTH and NORTH hold the same two
         * values in opposite order.
         */
        private static final int[] SOUTH_LOCATIONS = { 8, 4 };
        private static final int[] NORTH_LOCATIONS = { 4, 8 };
        
        public int[] getLocations() {
            switch (this) {
                case NORTH: return NORTH_LOCATIONS;
                case SOUTH: return SOUTH_LOCATIONS;
                default:    return SOUTH_LOCATIONS;
            }
        }
    }

    public InsightViewCustomizer(JList list, CompletionContext insightContext) {
        this.list = list;
        this.insightContext = insightContext;
        // Replaces whatever renderer the list had; the provider may swap it again through
        // setRenderer.
        list.setCellRenderer(new InsightCellRenderer<>(this));
    }

    public final void setRelativeLocation(RelativeLocation relativeLocation) {
        this.relativeLocation = relativeLocation;
    }

    public final RelativeLocation getRelativeLocation() {
        return relativeLocation;
    }

    /**
     * Takes effect on the list at once, and InsightView reads it back through getRenderer after
     * the provider has run.
     */
    public void setRenderer(ListCellRenderer renderer) {
        list.setCellRenderer(renderer);
    }

    public ListCellRenderer getRenderer() {
        return list.getCellRenderer();
    }

    public void setPreferredBackground(Color preferredBackground) {
        this.preferredBackground = preferredBackground;
    }

    public Color getPreferredBackground() {
        return this.preferredBackground;
    }

    public void setRegularBackground(Color regularBackground) {
        this.regularBackground = regularBackground;
    }

    public Color getRegularBackground() {
        return this.regularBackground;
    }

    public void setPreferredSelectionBackground(Color preferredBackgroundSelected) {
        this.preferredBackgroundSelected = preferredBackgroundSelected;
    }

    public Color getPreferredSelectionBackground() {
        return this.preferredBackgroundSelected;
    }
    
    /**
     * Foreground and font live on the list itself, unlike the background colors, which are stored
     * only here.
     */
    public void setForeground(Color foreground) {
        list.setForeground(foreground);
    }

    public Color getForeground() {
        return list.getForeground();
    }

    public void setFont(Font font) {
        list.setFont(font);
    }

    public Font getFont() {
        return list.getFont();
    }
    
    /**
     * Package-private, so providers can read the options font but not change it.
     */
    void setOptionsFont(Font optionsFont) {
        this.optionsFont = optionsFont;
    }
    
    public Font getOptionsFont() {
        return optionsFont;
    }    
    
    public void setOptions(JComponent options) {
        // Stays null unless a provider sets it; InsightView passes whatever is here to the popup
        // controller.
        this.options = options;
    }

    JComponent getOptions() {
        return this.options;
    }
    
    public CompletionContext getInsightContext() {
        return this.insightContext;
    }

    public void setDetailView(DetailView detailView) {
        this.detailView = detailView;
    }
    
    DetailView getDetailView() {
        return this.detailView;
    }

    public void repaint() {
        // Repaints the list so that color changes stored in this object show up.
        list.repaint();
    }
    
    //
    // Built-in option support
    //
    public final void setShowFilterByOption(boolean showFilterByOption) {
        // Only stores the flag; this class never reads it.
        this.showFilterByOption = showFilterByOption;
    }
    
    public final boolean isShowFilterByOption() {
        return showFilterByOption;
    }
}
