package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Hands a written file to the media scanner, so that the gallery shows its new content.
 */
public class FileScanTask {

    public FileScanTask(Context context, File file, MediaScannerConnection.OnScanCompletedListener listener) {
        // Scans only this one path. A null mime type lets the scanner infer it from the file
        // extension.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, listener);
    }
}
