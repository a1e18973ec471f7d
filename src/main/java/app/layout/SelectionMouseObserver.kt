@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.layout

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class SelectionMouseObserver(
    val selectableId: Long,
    val selectionRegistrar: SelectionRegistrar,
    val layoutCoordinates: () -> LayoutCoordinates?,
) : MouseSelectionObserver {
    // The last position reported to the state; the next update starts from it.
    private var lastPosition: Offset = Offset.Zero

    override fun onDrag(dragPosition: Offset, adjustment: SelectionAdjustment): Boolean {
        val provider = this.layoutCoordinates
        val node = provider.invoke()

        val id = this.selectableId
        val state = this.selectionRegistrar

        // With no node, the drag is still accepted without updating the state. A detached node or
        // an unselected selectable rejects it.
        if (node != null) {
            if (!node.isAttached) {
                return false
            }
            if (!state.hasSelection(id)) {
                return false
            }
            if (state.notifySelectionUpdate(node, dragPosition, lastPosition, false, adjustment, false)) lastPosition = dragPosition
        }
        return true
    }

    override fun onStart(downPosition: Offset, adjustment: SelectionAdjustment, clickCount: Int): Boolean {
        val provider = this.layoutCoordinates
        val node = provider.invoke()

        var active = false

        // Start is refused when there is no node or it is detached. Otherwise begin runs first,
        // and the result reports whether this selectable is now selected.
        if (node != null) {
            val id = this.selectableId
            if (!node.isAttached) {
                return false
            }
            val state = this.selectionRegistrar
            state.notifySelectionUpdateStart(node, downPosition, adjustment, false)
            lastPosition = downPosition
            active = state.hasSelection(id)
        }

        val result = active

        return result
    }

    // Shift-click extends the selection to the position, as a drag without word adjustment.
    override fun onExtend(downPosition: Offset): Boolean = onDrag(downPosition, SelectionAdjustment.None)

    override fun onExtendDrag(dragPosition: Offset): Boolean = onDrag(dragPosition, SelectionAdjustment.None)

    override fun onDragDone() {
        // Ends the state unconditionally, without the selection-state check the other methods use.
        this.selectionRegistrar.notifySelectionUpdateEnd()
    }
}
