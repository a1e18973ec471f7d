package app.ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.BaseParcelable;
import writing.PaddingModifier;

public final class StringParcelable extends BaseParcelable {

    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
    public final String text;

    public StringParcelable(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int targetSize = PaddingModifier.beginObject(parcel, 20293);
        // text is written under field id 15, so a reader must look for that id.
        PaddingModifier.writeString(parcel, 15, text);
        PaddingModifier.finishObject(parcel, targetSize);
    }
}
