package androidx.compose.foundation.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import relocation.bringChildIntoView

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {

    /**
     * Nodes add themselves here on attach and remove themselves on detach.
     */
    val responders = mutableVectorOf<BringIntoViewRequesterNode>()

    /**
     * Passes the same rect, null included, to each registered responder in turn.
     */
    override suspend fun bringIntoView(rect: Rect?) {
        responders.forEach {
            it.bringChildIntoView(rect)
        }
    }
}
