/*
 * Binder proxy for the ad-inspector-closed callback: onAdInspectorClosed writes the interface
 * token and the AdErrorParcel into a Parcel and sends it as transaction 1, which the matching stub
 * decodes.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseProxy;
import com.google.android.gms.internal.ads.Codecs;

public final class AdInspectorClosedListenerProxy extends BaseProxy implements AdInspectorClosedListener {

    public AdInspectorClosedListenerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onAdInspectorClosed(AdErrorParcel error) {
        Parcel data = obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(data, error);
        // Transaction code 1 must match the only code the stub's dispatchTransaction accepts.
        transactAndReadExceptionReturnVoid(data, 1);
    }
}
