package Q5

import K5.PlayStart
import N5.ViewContext
import androidx.compose.runtime.State

class SelectSuggestionAction(val context: ViewContext, val position: Int, val ids: State<List<Long>>) : () -> Unit {
    override fun invoke() {
        // Ids are read when invoked, so the queue uses the current list.
        context.app.playback.controller.playQueue(ids.value, PlayStart.Index(position))
    }
}
