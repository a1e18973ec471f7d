// Stand-in for the Google Mobile Ads SDK's IAdLoaderBuilder stub (renamed; no registry serves it):
// the methods AdManagerStub overrides.
package app.ads.client;

import com.google.android.gms.internal.ads.Ed;
import com.google.android.gms.internal.ads.Ef;
import com.google.android.gms.internal.ads.Gd;
import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.Lf;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.cd;
import admodel.EventSender;
import admodel.SizeSpec;

public abstract class AdManagerBase {
    public abstract void setCallback(AdCallback callback);

    public abstract void setAdListener(cd listener);

    public abstract void setAppEventSender(EventSender sender);

    public abstract void setRewardListener(Gd listener);

    public abstract void setAppEventListener(String name, Kd listener, Id handler);

    public abstract void setOnPaidEventListener(Qd listener);

    public abstract void setVideoListener(Lf listener);

    public abstract void setValidationListener(Ef listener);

    public abstract void loadAd(Nd request, LoadOptions options);

    public abstract void setInitListener(Ed listener);

    public abstract void setAdSize(SizeSpec size);

    public abstract void setRequestListener(RequestListener listener);

    public abstract AdLoader createSession();
}
