// Stand-in for the Google Mobile Ads SDK's ClientApi (renamed; no registry serves it): the
// in-process factory whose methods the ClientApiBroker calls name. Nothing here makes ads, so each
// gives null.
package app.ads.client;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ClientApi {
    public Object createOfflineUtils(IObjectWrapper context, AdapterCreator adapterCreator, int version) {
        return null;
    }

    public Object createSignalGenerator(IObjectWrapper context, AdapterCreator adapterCreator, int version) {
        return null;
    }

    public Object newRewardedAd(IObjectWrapper context, String adUnitId, AdapterCreator adapterCreator, int version) {
        return null;
    }
}
