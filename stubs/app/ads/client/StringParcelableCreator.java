// Stand-in for the Google Mobile Ads SDK's Creator of its search-ad request parcel (renamed; no
// registry serves it): reads back what StringParcelable writes (field 15).
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringParcelableCreator implements Parcelable.Creator<StringParcelable> {
    @Override
    public StringParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 15) {
                text = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(text);
    }

    @Override
    public StringParcelable[] newArray(int size) {
        return new StringParcelable[size];
    }
}
