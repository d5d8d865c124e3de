// Stand-in for the Play services ad sizes (ad services are not rebuilt here): a size in dp.
package unnamed;

public class AdSizes {

    public static final AdSizes BANNER = new AdSizes(320, 50);

    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
