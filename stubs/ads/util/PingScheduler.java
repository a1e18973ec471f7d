// Stand-in for the Google Mobile Ads SDK's offline ping scheduler binder interface (renamed; no
// registry serves it).
package ads.util;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface PingScheduler {
    void scheduleOfflinePingSender(IObjectWrapper context) throws RemoteException;
}
