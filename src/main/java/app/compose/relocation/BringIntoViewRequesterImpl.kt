package app.compose.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView

// foundation's BringIntoViewRequester is sealed, so this copy does not implement it.
internal class BringIntoViewRequesterImpl {

    /**
     * Nodes add themselves here on attach and remove themselves on detach.
     */
    val responders = mutableVectorOf<BringIntoViewRequesterNode>()

    /**
     * Passes the same rect, null included, to each registered responder in turn.
     */
    suspend fun bringIntoView(rect: Rect?) {
        responders.forEach {
            it.bringIntoView { rect }
        }
    }
}
