package app.layout;

import androidx.compose.ui.node.r_2;

import coordinates.LayoutNode;

import text.MeasuredText;

public final class LayoutSnapshot {
    /**
     * EMPTY holds null in both fields, so readers must handle nulls.
     */
    public static final LayoutSnapshot EMPTY = new LayoutSnapshot(null, null);
    public final LayoutNode node;
    public final MeasuredText measurer;

    public LayoutSnapshot(LayoutNode node, MeasuredText measurer) {
        this.node = node;
        this.measurer = measurer;
    }

    // Bits set in mask keep the snapshot's own value instead of the given one.
    public static LayoutSnapshot copyWith(LayoutSnapshot snapshot, r_2 node, MeasuredText measurer, int mask) {
        LayoutNode targetNode;
        // Example: mask 3 returns a copy of snapshot, and mask 0 takes both arguments.
        if ((mask & 1) != 0) {
            targetNode = snapshot.node;
        } else {
            targetNode = node;
        }

        LayoutNode resolvedNode = targetNode;
        MeasuredText resolvedMeasurer = measurer;

        if ((mask & 2) != 0) {
            resolvedMeasurer = snapshot.measurer;
        }

        return new LayoutSnapshot(resolvedNode, resolvedMeasurer);
    }
}
