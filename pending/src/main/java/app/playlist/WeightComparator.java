package app.playlist;

import com.google.android.gms.internal.ads.Mw;

import java.util.Comparator;

public final class WeightComparator<T> implements Comparator<T> {
	public final ItemIndex source ;
	public WeightComparator(ItemIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Item itemA = source.findItem((String) a);
		// Boxed, so a missing item gives null rather than a weight of zero.
		Integer c = itemA != null ? Integer.valueOf(itemA.weight) : null ;
		Item itemB = source.findItem((String) b);
		Integer d = itemB != null ? Integer.valueOf(itemB.weight) : null ;
		return Mw.a(c, d);
    }
}
