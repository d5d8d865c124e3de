package unnamed;

/**
 * One row of the font size dialog.
 */
public class FontSizeItem {

    private final String label;
    private final int icon;

    /**
     * label is what the row shows; icon is stored alongside it.
     */
    public FontSizeItem(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }
}
