/*
 * Maps a child's rect into a responder node's space, and BringIntoViewRequestHolder turns that
 * into the rect the responder reports to its parent. Either yields null if the node or child is
 * detached, or if no rect is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.relocation

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.requireLayoutCoordinates

/** The child's rect in this node's space: foundation's computeLocalRect, on the public API. */
internal fun BringIntoViewResponderNode.computeLocalRect(childCoordinates: LayoutCoordinates, localRect: () -> Rect?): Rect? {
    if (!isAttached || !childCoordinates.isAttached) return null
    val rect = localRect() ?: return null
    // Shifts the rect by the child's top-left in this node's space, without clipping: rect
    // (0,0,10,10) with the child at (5,20) gives (5,20,15,30).
    return rect.translate(requireLayoutCoordinates().localBoundingBoxOf(childCoordinates, false).topLeft)
}

internal class BringIntoViewRequestHolder(
    private val node: BringIntoViewResponderNode,
    private val childCoordinates: LayoutCoordinates,
    private val localRectProvider: () -> Rect?,
) : () -> Rect? {
    override fun invoke(): Rect? {
        val localRect = node.computeLocalRect(childCoordinates, localRectProvider)
        return if (localRect != null) node.responder.calculateRectForParent(localRect) else null
    }
}
