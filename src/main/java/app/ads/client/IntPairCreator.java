/*
 * Decodes an IntPairParcelable from the SafeParcel layout: the object header gives the end
 * position, then tagged fields are read until that position, keeping fields 1 and 2 and skipping
 * any others.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay 0.
        int major = 0;
        int minor = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, which hold the field id; for example a header
            // of 0x00040002 selects field 2.
            switch ((char) header) {
                case 1:
                    major = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minor = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntPairParcelable(major, minor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntPairParcelable[size];
    }
}
