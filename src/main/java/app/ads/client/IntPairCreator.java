package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int major = 0;
        int minor = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. Unknown ids are
            // skipped, and absent fields stay 0.
            switch ((char) header) {
                case 1:
                    major = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    minor = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntPairParcelable(major, minor);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntPairParcelable[size];
    }
}
