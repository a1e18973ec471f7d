package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

internal class BringIntoViewRequestHolder(
    private val node: BringIntoViewResponderNode,
    private val childCoordinates: LayoutCoordinates,
    private val localRectProvider: () -> Rect?,
) : () -> Rect? {
    /**
     * Maps the child's local rect into the parent's space, or returns null when there is no local
     * rect.
     */
    override fun invoke(): Rect? {
        val localRect = node.computeLocalRect(childCoordinates, localRectProvider)
        return if (localRect != null) node.requester.calculateRectForParent(localRect) else null
    }
}
