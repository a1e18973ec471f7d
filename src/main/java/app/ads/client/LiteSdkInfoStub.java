/*
 * Server-side base for LiteSdkInfo. Subclasses supply the two getters, and dispatchTransaction
 * maps incoming codes 1 and 2 to them and writes their results. asInterface gives callers either a
 * same-process implementation or a new LiteSdkInfoProxy.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.BaseStub;
import com.google.android.gms.internal.ads.Codecs;

public abstract class LiteSdkInfoStub extends BaseStub implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static LiteSdkInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // A same-process object implementing LiteSdkInfo is returned as is, any other binder
            // gets a new proxy, and a null binder yields null.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
            return (LiteSdkInfo)(local instanceof LiteSdkInfo ? (LiteSdkInfo)local : new LiteSdkInfoProxy(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo"));
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                VersionInfo version = this.getLiteSdkVersion();
                reply.writeNoException();
                Codecs.writeParcelableAsReturnValue(reply, version);
                return true;
            case 2:
                AdapterCreator creator = this.getAdapterCreator();
                reply.writeNoException();
                Codecs.writeStrongInterface(reply, creator);
                return true;
            default:
                return false;
        }
    }
}
