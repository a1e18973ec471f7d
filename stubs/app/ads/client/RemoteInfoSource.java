// Stand-in for a Google Mobile Ads SDK binder interface (renamed; no registry serves it): one
// String over the binder (used by app.ads.client.TaskHandler).
package app.ads.client;

import android.os.RemoteException;

public interface RemoteInfoSource {
    String getInfo() throws RemoteException;
}
