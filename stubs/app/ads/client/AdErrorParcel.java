// Stand-in for the Google Mobile Ads SDK's AdErrorParcel that IOnAdInspectorClosedListener
// receives; only its CREATOR is used, so it carries no fields.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdErrorParcel implements Parcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new Parcelable.Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel parcel) {
            return new AdErrorParcel();
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
