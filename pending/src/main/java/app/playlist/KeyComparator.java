package app.playlist;

import com.google.android.gms.internal.ads.Mw;

import java.util.Comparator;

public final class KeyComparator<T> implements Comparator<T> {
	public final ItemIndex source ;
	public KeyComparator(ItemIndex source) {
		this.source = source;
	}
	@Override
	public final int compare(T a, T b) {
		// Keys must be Strings. A missing item compares using a null key.
		Item itemA = source.findItem((String) a);
		String c = itemA != null ? itemA.key : null ;
		Item itemB = source.findItem((String) b);
		String d = itemB != null ? itemB.key : null ;
		return Mw.a(c, d);
    }
}
