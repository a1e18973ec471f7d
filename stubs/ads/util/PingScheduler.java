// Stand-in for the Google Mobile Ads SDK's offline ping scheduler binder interface (renamed; no
// registry serves it).
package ads.util;

import android.os.RemoteException;
import remote.ValueWrapper;

public interface PingScheduler {
    void scheduleOfflinePingSender(ValueWrapper context) throws RemoteException;
}
