/*
 * Starts two coroutines for each request. One has this node's responder act on the child's rect,
 * mapped into the node's space. The other passes the local rect on to ancestors. Each rect is read
 * from its provider when that coroutine runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.relocation

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.relocation.bringIntoView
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
     * Only the second Job is returned, so the responder coroutine is not tied to it.
     */
    fun start(scope: CoroutineScope): Job {
        scope.launch {
            node.responder.bringChildIntoView {
                node.computeLocalRect(childCoordinates, boundsProvider)
            }
        }

        return scope.launch {
            if (node.isAttached) {
                // bringIntoView asks the nearest BringIntoViewModifierNode ancestor (or the
                // platform's default parent) with this node's coordinates; a detached node
                // requests no scroll.
                node.bringIntoView(localRectProvider)
            }
        }
    }
}
