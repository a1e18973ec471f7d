@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.layout

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Follows one selectable's drag for selectionRegistrar. Deltas collect in pendingDelta until the state
 * accepts an update.
 */
class SelectionDragObserver(
    val selectableId: Long,
    val selectionRegistrar: SelectionRegistrar,
    val layoutCoordinates: () -> LayoutCoordinates?,
) : TextDragObserver {

    var pendingDelta: Offset = Offset.Zero
    var lastOffset: Offset = Offset.Zero

    override fun onStart(startPoint: Offset, adjustment: SelectionAdjustment) {
        val provider = layoutCoordinates
        val node = provider.invoke()

        val state = selectionRegistrar

        // A missing node skips begin but still clears pendingDelta while the selectable is selected; a
        // detached node stops here.
        if (node != null) {
            if (!node.isAttached) {
                return
            }
            state.notifySelectionUpdateStart(node, startPoint, adjustment, true)
            lastOffset = startPoint
        }

        if (!state.hasSelection(selectableId)) {
            return
        }
        pendingDelta = Offset.Zero
    }

    override fun onDown(point: Offset) {
    }

    override fun onUp() {
    }

    override fun onDrag(delta: Offset) {
        val provider = layoutCoordinates
        val node = provider.invoke()

        if (node != null) {
            if (!node.isAttached) {
                return
            }

            val currentPointerId = selectableId
            val state = selectionRegistrar
            if (!state.hasSelection(currentPointerId)) {
                return
            }

            // With no node, a detached node or another unselected selectable, the drag is ignored and
            // pendingDelta keeps its value.
            pendingDelta += delta

            // The total is computed before update, so a rejected update leaves lastOffset
            // unchanged and the delta keeps growing for the next attempt.
            val totalDelta = lastOffset + pendingDelta

            // Once the state accepts the move, the pending delta is folded into the offset.
            if (state.notifySelectionUpdate(node, totalDelta, lastOffset, false, SelectionAdjustment.CharacterWithWordAccelerate, true)) {
                pendingDelta = Offset.Zero
                lastOffset = totalDelta
            }
        }
    }

    override fun onStop() {
        val currentPointerId = selectableId
        val state = selectionRegistrar
        // onStop and onCancel both end the state only while this selectable is selected; onDown and
        // onUp do nothing.
        if (state.hasSelection(currentPointerId)) {
            state.notifySelectionUpdateEnd()
        }
    }

    override fun onCancel() {
        val currentPointerId = selectableId
        val state = selectionRegistrar
        if (state.hasSelection(currentPointerId)) {
            state.notifySelectionUpdateEnd()
        }
    }
}
