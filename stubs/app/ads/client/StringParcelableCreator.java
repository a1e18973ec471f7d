// Stand-in for the Google Mobile Ads SDK's Creator of its search-ad request parcel (renamed; no
// registry serves it): reads back what StringParcelable writes (field 15).
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class StringParcelableCreator implements Parcelable.Creator<StringParcelable> {
    @Override
    public StringParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 15) {
                text = ParcelReader.readString(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(text);
    }

    @Override
    public StringParcelable[] newArray(int size) {
        return new StringParcelable[size];
    }
}
