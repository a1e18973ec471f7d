/*
 * Marshals a call carrying an rj value and two strings into a Parcel and sends it through an sj
 * proxy as transaction code 2. The three fields are set once in the constructor and only read in
 * c.
 */
package ads.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Codecs;
import com.google.android.gms.internal.ads.rj;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.wI;

public final class ParcelableSender implements ParcelWriter, wI {
    public final Object adapter;
    public final Object extras;
    public final Object data;

    public ParcelableSender(String adapter, rj extras, String data) {
        this.adapter = adapter;
        this.extras = extras;
        this.data = data;
    }

    @Override
    public final void c(Object parcel) {
        sj proxy = (sj) parcel;
        rj extrasParcel = (rj) extras;
        String adapterParameter = (String) adapter;
        String dataParameter = (String) data;
        // Parcel order is interface token, then extras as a strong interface, then adapter, then
        // data; the receiving side has to read them in this order.
        Parcel dataOutput = proxy.obtainAndWriteInterfaceToken();
        Codecs.writeStrongInterface(dataOutput, extrasParcel);
        dataOutput.writeString(adapterParameter);
        dataOutput.writeString(dataParameter);
        proxy.transactAndReadExceptionReturnVoid(dataOutput, 2);
    }
}
