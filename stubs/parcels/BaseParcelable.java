// Stand-in for play-services-basement's AbstractSafeParcelable under the name the SDK copies use
// (Google Play services is not on this build's class path).
package parcels;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
