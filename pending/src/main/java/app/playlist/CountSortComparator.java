package app.playlist;

import com.google.android.gms.internal.ads.Mw;

import java.util.Comparator;

public final class CountSortComparator<T> implements Comparator<T> {
	public final TrackCache source ;
	public CountSortComparator(TrackCache source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Track trackA = source.findTrack((String) a);
		// Same ordering as CountComparator. A missing track gives null instead of zero.
		Integer c = trackA != null ? Integer.valueOf(trackA.count) : null ;
		Track trackB = source.findTrack((String) b);
		Integer d = trackB != null ? Integer.valueOf(trackB.count) : null ;
		return Mw.a(c, d);
    }
}
