package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.G8;

public final class AdInspectorClosedListenerProxy extends E8 implements AdInspectorClosedListener {

    public AdInspectorClosedListenerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onAdInspectorClosed(AdErrorParcel error) {
        Parcel data = s();
        G8.c(data, error);
        // Transaction code 1 must match the only code the stub's u5 accepts.
        C0(data, 1);
    }
}
