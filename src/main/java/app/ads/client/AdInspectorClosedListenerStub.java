/*
 * Receiving side of the same callback: subclasses implement onAdInspectorClosed, and
 * dispatchTransaction turns transaction 1 into an AdErrorParcel and calls it.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseStub;
import com.google.android.gms.internal.ads.Codecs;

public abstract class AdInspectorClosedListenerStub extends BaseStub implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2) {
        // Any other code returns false before the parcel is read.
        if (code != 1) {
            return false;
        }
        AdErrorParcel error = (AdErrorParcel) Codecs.createParcelable(parcel, AdErrorParcel.CREATOR);
        Codecs.enforceNoDataAvail(parcel);
        onAdInspectorClosed(error);
        // Marks the reply as exception-free so the proxy's transactAndReadExceptionReturnVoid
        // finds a normal result.
        parcel2.writeNoException();
        return true;
    }
}
