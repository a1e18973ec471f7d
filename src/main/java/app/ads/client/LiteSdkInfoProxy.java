/*
 * Implements each LiteSdkInfo call as a binder transaction that carries only the interface token,
 * then decodes the single value in the reply.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.Codecs;

/**
 * Client-side proxy. Transaction codes 1 and 2 must match LiteSdkInfoStub.dispatchTransaction.
 */
public final class LiteSdkInfoProxy extends BaseProxy implements LiteSdkInfo {

    public LiteSdkInfoProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final VersionInfo getLiteSdkVersion() {
        // The reply is decoded through VersionInfo.CREATOR and recycled before the decoded object
        // is returned.
        Parcel reply = this.transactAndReadException(this.obtainAndWriteInterfaceToken(), 1);
        VersionInfo version = (VersionInfo) Codecs.createParcelable(reply, VersionInfo.CREATOR);
        reply.recycle();
        return version;
    }

    @Override
    public final AdapterCreator getAdapterCreator() {
        Parcel reply = this.transactAndReadException(this.obtainAndWriteInterfaceToken(), 2);
        // The reply holds a strong binder, which is passed to AdapterCreatorStub.asInterface
        // before the parcel is recycled.
        AdapterCreator creator = AdapterCreatorStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }
}
