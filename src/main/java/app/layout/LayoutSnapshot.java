/*
 * Holds a layout's coordinates together with a text layout result, either of which may be null.
 * copyWith builds a partial copy that takes each value from the arguments unless its mask bit says
 * to keep the snapshot's own.
 */
package app.layout;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class LayoutSnapshot {
    /**
     * Shared instance with both values null.
     */
    public static final LayoutSnapshot EMPTY = new LayoutSnapshot(null, null);
    public final LayoutCoordinates layoutCoordinates;
    public final TextLayoutResult textLayoutResult;

    public LayoutSnapshot(LayoutCoordinates layoutCoordinates, TextLayoutResult textLayoutResult) {
        this.layoutCoordinates = layoutCoordinates;
        this.textLayoutResult = textLayoutResult;
    }

    // Bits set in mask keep the snapshot's own value instead of the given one.
    public static LayoutSnapshot copyWith(LayoutSnapshot snapshot, LayoutCoordinates layoutCoordinates, TextLayoutResult textLayoutResult, int mask) {
        LayoutCoordinates targetCoordinates;
        // Bit value 1 governs the coordinates and bit value 2 the text result; with mask 2, for
        // example, the coordinates come from the argument while the text result comes from the
        // snapshot.
        if ((mask & 1) != 0) {
            targetCoordinates = snapshot.layoutCoordinates;
        } else {
            targetCoordinates = layoutCoordinates;
        }

        TextLayoutResult resolvedTextLayoutResult = textLayoutResult;

        if ((mask & 2) != 0) {
            resolvedTextLayoutResult = snapshot.textLayoutResult;
        }

        return new LayoutSnapshot(targetCoordinates, resolvedTextLayoutResult);
    }
}
