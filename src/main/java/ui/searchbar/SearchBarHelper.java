/*
 * Static SearchBar helpers. setHandwritingOffsets sets the left and right handwriting bounds
 * offsets with top and bottom fixed at 0, and reset does nothing.
 */
package ui.searchbar;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {
    public static void reset() {
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
