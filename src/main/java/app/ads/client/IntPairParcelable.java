/*
 * Immutable pair of ints written in the SafeParcel layout, major as field 1 and minor as field 2;
 * IntPairCreator reads it back, so its field ids must match these.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntPairParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new IntPairCreator();
    public final int major;
    public final int minor;

    public IntPairParcelable(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is needed by finishObjectHeader to fill in the object's
        // length after both fields are written.
        int targetSize = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, major);
        SafeParcelWriter.writeInt(parcel, 2, minor);
        SafeParcelWriter.finishObjectHeader(parcel, targetSize);
    }
}
