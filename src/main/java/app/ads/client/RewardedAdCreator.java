/*
 * Gives three ways to obtain a rewarded ad for one ad unit, as ClientApiCall overrides: a local
 * fallback object that also logs a no-ads event, a call through a ClientApi adapter, and a direct
 * load of a remote module's creator over binder. All three use the context, ad unit id and request
 * parameters captured at construction. The remote path returns null instead of throwing when
 * module loading or the remote call fails with RemoteModuleException or RemoteException.
 */
package app.ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.Eg;
import com.google.android.gms.internal.ads.RewardedAd;
import com.google.android.gms.internal.ads.RewardedAdCreatorProxy;
import com.google.android.gms.internal.ads.RewardedAdProxy;

import adsutil.ClientLog;
import adsutil.RemoteModule;
import adsutil.RemoteModuleException;

public final class RewardedAdCreator extends ClientApiCall {
    public final Context context;
    public final String adUnitId;
    public final AdapterCreator requestParams;

    public RewardedAdCreator(Context context, String adUnitId, Eg requestParams) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestParams = requestParams;
    }

    @Override
    public final Object createAdapter() {
        // Reports the fallback under the flow name rewarded before handing back the placeholder
        // ad.
        AdHelper.sendNoAdsFallback(context, "rewarded");
        return new FallbackRewardedAd();
    }

    @Override
    public final Object loadAd(ClientApi adapter) {
        // The context is wrapped so it can be passed across the binder; the final integer is a
        // fixed value passed through unchanged.
        return adapter.newRewardedAd(ObjectWrapper.wrap(context), adUnitId, requestParams, 242402000);
    }

    @Override
    public final Object createRewardedAd() {
        String adUnitId = this.adUnitId;
        AdapterCreator requestParams = this.requestParams;
        Context context = this.context;
        IObjectWrapper wrappedContext = ObjectWrapper.wrap(context);
        RewardedAd result = null;
        try {
            RewardedAdCreatorProxy helper;
            try {
                // queryLocalInterface returns the in-process object when the binder is local;
                // otherwise a RewardedAdCreatorProxy is built around the binder.
                IBinder binder = RemoteModule.load(context).instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
                if (binder == null) {
                    helper = null;
                } else {
                    IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    // queryLocalInterface returns the in-process object when the binder is local;
                    // otherwise a new RewardedAdCreatorProxy is built around the binder for that descriptor.
                    helper = iface instanceof RewardedAdCreatorProxy ? (RewardedAdCreatorProxy) iface : new RewardedAdCreatorProxy(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                }
            } catch (Exception e) {
                // Any failure while loading the module, instantiating the class or querying the
                // interface is rewrapped, so the outer catch logs it and null is returned.
                throw new RemoteModuleException(e);
            }
            // The creator hands back a raw binder; a null binder leaves result null.
            IBinder b = helper.y2(wrappedContext, adUnitId, requestParams);
            if (b != null) {
                IInterface iface = b.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
                // Same local-or-proxy choice as for the creator, this time for the ad object
                // itself.
                result = iface instanceof RewardedAd ? (RewardedAd) iface : new RewardedAdProxy(b);
            }
        } catch (RemoteModuleException | RemoteException e) {
            ClientLog.info("#007 Could not call remote method.", e);
        }
        return result;
    }
}
