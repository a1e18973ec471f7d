// Stand-in for the Google Mobile Ads SDK's IOnAdInspectorClosedListener binder interface.
package app.ads.client;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(AdErrorParcel error);
}
