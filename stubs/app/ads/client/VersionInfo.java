// Stand-in for the Google Mobile Ads SDK's version parcel (VersionInfoParcel) that ILiteSdkInfo
// returns; only its CREATOR is used, so it carries no fields.
package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo implements Parcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel parcel) {
            return new VersionInfo();
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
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
