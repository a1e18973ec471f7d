package app.playlist;

import com.google.android.gms.internal.ads.Mw;

import java.util.Comparator;

public final class WeightSortComparator<T> implements Comparator<T> {
	public final ItemIndex source ;
	public WeightSortComparator(ItemIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		Item itemA = source.findItem((String) a);
		// Same ordering as WeightComparator. A missing item gives null, not zero.
		Integer c = itemA != null ? Integer.valueOf(itemA.weight) : null ;
		Item itemB = source.findItem((String) b);
		Integer d = itemB != null ? Integer.valueOf(itemB.weight) : null ;
		return Mw.a(c, d);
    }
}
