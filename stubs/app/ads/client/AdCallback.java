// Stand-in for the Google Mobile Ads SDK's IAdListener (renamed; no registry serves it): only the
// failure callback is called.
package app.ads.client;

import android.os.RemoteException;

public interface AdCallback {
    void onAdFailedToLoad(int code) throws RemoteException;
}
