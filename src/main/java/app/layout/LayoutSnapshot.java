package app.layout;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

public final class LayoutSnapshot {
    /**
     * EMPTY holds null in both fields, so readers must handle nulls.
     */
    public static final LayoutSnapshot EMPTY = new LayoutSnapshot(null, null);
    public final LayoutCoordinates node;
    public final TextLayoutResult measurer;

    public LayoutSnapshot(LayoutCoordinates node, TextLayoutResult measurer) {
        this.node = node;
        this.measurer = measurer;
    }

    // Bits set in mask keep the snapshot's own value instead of the given one.
    public static LayoutSnapshot copyWith(LayoutSnapshot snapshot, LayoutCoordinates node, TextLayoutResult measurer, int mask) {
        LayoutCoordinates targetNode;
        // Example: mask 3 returns a copy of snapshot, and mask 0 takes both arguments.
        if ((mask & 1) != 0) {
            targetNode = snapshot.node;
        } else {
            targetNode = node;
        }

        LayoutCoordinates resolvedNode = targetNode;
        TextLayoutResult resolvedMeasurer = measurer;

        if ((mask & 2) != 0) {
            resolvedMeasurer = snapshot.measurer;
        }

        return new LayoutSnapshot(resolvedNode, resolvedMeasurer);
    }
}
