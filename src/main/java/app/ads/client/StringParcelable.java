/*
 * Wraps one string and writes it in the SafeParcel layout as field 15; StringParcelableCreator,
 * registered as CREATOR, reads it back.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
    public final String text;

    public StringParcelable(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int targetSize = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null text writes no field at all, so a reader sees field
        // 15 as absent.
        SafeParcelWriter.writeString(parcel, 15, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, targetSize);
    }
}
