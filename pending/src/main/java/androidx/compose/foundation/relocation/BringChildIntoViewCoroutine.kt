package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class BringChildIntoViewCoroutine(
    private val node: BringIntoViewResponderNode,
    private val childCoordinates: LayoutCoordinates,
    private val boundsProvider: () -> Rect?,
    private val localRectProvider: () -> Rect?,
) {
    /**
     * Starts two independent jobs but returns only the second, so cancelling the returned job
     * leaves the first one running.
     */
    fun start(scope: CoroutineScope): Job {
        scope.launch {
            node.requester.bringChildIntoView {
                node.computeLocalRect(childCoordinates, boundsProvider)
            }
        }

        return scope.launch {
            if (node.isAttached) {
                val parentRequester: BringIntoViewParent? =
                    if (!node.node.isAttached) {
                        null
                    } else {
                        (node.findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?)
                            ?: node.defaultBringIntoViewParent()
                    }
                // Null here means the node is detached or has no parent, and then no scroll is
                // requested.
                if (parentRequester != null) {
                    parentRequester.bringChildIntoView(node.requireLayoutCoordinates(), localRectProvider)
                }
            }
        }
    }
}
