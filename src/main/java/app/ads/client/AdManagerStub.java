/*
 * Keeps a single AdCallback and ignores every other setting: each listener setter, setAdSize and
 * loadAd have empty bodies, so their arguments are neither stored nor used. createSession returns
 * a LiteSdkErrorCallback tied to this instance, and that loader later reads the stored callback to
 * report a failed load. If no callback has been set when that report runs, the failure goes
 * unreported.
 */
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

public final class AdManagerStub extends AdManagerBase {
    /**
     * Public and read directly by DispatchTask action 0. It is null until setCallback runs and can
     * be replaced at any time.
     */
    public AdCallback callback;

    @Override
    public final void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void setAdListener(cd listener) {
    }

    @Override
    public final void setAppEventSender(EventSender sender) {
    }

    @Override
    public final void setRewardListener(Gd listener) {
    }

    @Override
    public final void setAppEventListener(String name, Kd listener, Id handler) {
    }

    @Override
    public final void setOnPaidEventListener(Qd listener) {
    }

    @Override
    public final void setVideoListener(Lf listener) {
    }

    @Override
    public final void setValidationListener(Ef listener) {
    }

    @Override
    public final void loadAd(Nd request, LoadOptions options) {
    }

    @Override
    public final void setInitListener(Ed listener) {
    }

    @Override
    public final void setAdSize(SizeSpec size) {
    }

    @Override
    public final void setRequestListener(RequestListener listener) {
    }

    @Override
    public final AdLoader createSession() {
        // Each call makes a new loader bound to this manager; no loader is cached.
        return new LiteSdkErrorCallback(this);
    }
}
