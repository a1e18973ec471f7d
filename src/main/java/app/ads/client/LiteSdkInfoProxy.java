package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.G8;
import com.google.android.gms.internal.ads.Gg;
import com.google.android.gms.internal.ads.Hg;

/**
 * Client-side proxy. Transaction codes 1 and 2 must match LiteSdkInfoStub.u5.
 */
public final class LiteSdkInfoProxy extends E8 implements LiteSdkInfo {

    public LiteSdkInfoProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final VersionInfo getLiteSdkVersion() {
        Parcel reply = this.r0(this.s(), 1);
        VersionInfo version = (VersionInfo) G8.a(reply, VersionInfo.CREATOR);
        // The reply is recycled only after the result has been read from it.
        reply.recycle();
        return version;
    }

    @Override
    public final Hg getAdapterCreator() {
        Parcel reply = this.r0(this.s(), 2);
        Hg creator = Gg.v5(reply.readStrongBinder());
        reply.recycle();
        return creator;
    }
}
