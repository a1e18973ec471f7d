package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;
import writing.PaddingModifier;

public final class IntPairParcelable extends BaseParcelable {

    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new IntPairCreator();
    public final int major;
    public final int minor;

    public IntPairParcelable(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 1 and 2 must match the cases IntPairCreator reads. Each int is preceded by a
        // header declaring 4 bytes.
        int targetSize = PaddingModifier.beginObject(parcel, 20293);
        PaddingModifier.writeHeader(parcel, 1, 4);
        parcel.writeInt(major);
        PaddingModifier.writeHeader(parcel, 2, 4);
        parcel.writeInt(minor);
        PaddingModifier.finishObject(parcel, targetSize);
    }
}
