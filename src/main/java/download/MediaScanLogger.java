/*
 * Logs each finished media scan's file path and resulting content URI at error level under the
 * MediaScan tag.
 */
package download;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.e("MediaScan", "Scanned " + path + ": uri=" + uri);
    }
}
