/*
 * A RemoteLoader that builds an offline utils object for one context and adapter creator by one of
 * two routes. createCreator asks a ClientApi directly. loadFromDynamite instantiates a creator
 * class from a dynamite module and calls its A0. getNullResult supplies null as the empty result,
 * and loadFromDynamite also returns null on every failure it catches.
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
import com.google.android.gms.internal.ads.OfflineUtilsCreator;
import com.google.android.gms.internal.ads.OfflineUtilsCreatorProxy;
import com.google.android.gms.internal.ads.gi;

import util.ModuleLoadException;
import util.ModuleLoader;

public final class OfflineUtilsLoader extends RemoteLoader {
    public final Context context;
    public final AdapterCreator adapterCreator;

    /**
     * The Eg argument is kept as an AdapterCreator and passed unchanged to whichever route runs.
     */
    public OfflineUtilsLoader(Context context, Eg adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object getNullResult() {
        return null;
    }

    @Override
    public final Object createCreator(ClientApi clientApi) {
        IObjectWrapper contextWrapper = ObjectWrapper.wrap(this.context);
        // The context travels wrapped in an ObjectWrapper, together with the constant 242402000 as
        // given.
        return clientApi.createOfflineUtils(contextWrapper, this.adapterCreator, 242402000);
    }

    @Override
    public final Object loadFromDynamite() {
        IObjectWrapper contextWrapper = ObjectWrapper.wrap(this.context);

        OfflineUtilsCreator creator;
        try {
            // Any exception while obtaining the module binder is wrapped in ModuleLoadException,
            // which the outer catch turns into a null result.
            try {
                IBinder binder = ModuleLoader.forContext(this.context).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
                int versionTimes = gi.z;
                if (binder == null) {
                    // A null binder leaves creator null, so the A0 call below throws
                    // NullPointerException and the method returns null.
                    creator = null;
                } else {
                    // A same-process object is used directly. Otherwise the binder is wrapped in
                    // a new OfflineUtilsCreatorProxy.
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    if (local instanceof OfflineUtilsCreator) {
                        creator = (OfflineUtilsCreator)local;
                    } else {
                        creator = new OfflineUtilsCreatorProxy(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                    }
                }
            } catch (Exception e) {
                throw new ModuleLoadException(e);
            }

            // A RemoteException from A0 is caught as well, so for all of these failures the caller
            // sees null, not an exception.
            return creator.A0(contextWrapper, this.adapterCreator);
        } catch (ModuleLoadException | RemoteException | NullPointerException e) {
            return null;
        }
    }
}
