package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.F8;
import com.google.android.gms.internal.ads.G8;

public abstract class AdInspectorClosedListenerStub extends F8 implements AdInspectorClosedListener {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean u5(int code, Parcel parcel, Parcel parcel2) {
        // Only code 1 is handled; any other code returns false without reading the parcel.
        if (code != 1) {
            return false;
        }
        AdErrorParcel error = (AdErrorParcel) G8.a(parcel, AdErrorParcel.CREATOR);
        G8.b(parcel);
        onAdInspectorClosed(error);
        // Marks the reply as successful before returning true.
        parcel2.writeNoException();
        return true;
    }
}
