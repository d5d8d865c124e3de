package unnamed;

/**
 * One row of the font format dialog: the signature text, shown in the font at the asset path.
 */
public class FontFormatItem {

    private final String label;
    private final String typefacePath;
    private final int icon;

    /**
     * typefacePath is an asset path in the form of AppConstants.fontFormats; the adapter loads it
     * on every bind.
     */
    public FontFormatItem(String label, String typefacePath, int icon) {
        this.label = label;
        this.typefacePath = typefacePath;
        this.icon = icon;
    }

    public String getLabel() {
        return label;
    }

    public String getTypefacePath() {
        return typefacePath;
    }
}
