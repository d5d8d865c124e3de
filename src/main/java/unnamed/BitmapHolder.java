/*
 * Carries a full-size bitmap, a thumbnail bitmap and a loaded flag.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapHolder extends BaseHolder{
	Bitmap image;
	Bitmap thumbnail;
	boolean loaded;	
}
