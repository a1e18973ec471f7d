/*
 * Binds one text to tap and long-press gestures: a long press copies it with
 * app.util.copyToClipboard, and a tap passes it to onTap. run builds both handlers, which ignore
 * the offset, and gives them to detectTapGestures, so it must be called inside a
 * PointerInputScope.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.navigation.ViewContext

class LongPressCopyJob(
    private val context: ViewContext,
    private val text: String,
    private val onTap: (String) -> Unit
) {

    class CopyTextAction(
        private val context: ViewContext,
        private val text: String
    ) : Function1<Offset, Unit> {

        override fun invoke(offset: Offset) {
            app.util
                .copyToClipboard(
                    context,
                    text
                )
        }
    }

    class TapTextAction(
        private val text: String,
        private val onTap: (String) -> Unit
    ) : Function1<Offset, Unit> {

        override fun invoke(offset: Offset) {
            onTap(text)
        }
    }

    /**
     * Suspends while the pointer input scope lives, because detectTapGestures keeps waiting for
     * the next gesture.
     */
    suspend fun PointerInputScope.run() {

        val copy = CopyTextAction(
            context,
            text
        )

        val tap = TapTextAction(
            text = text,
            onTap = onTap
        )

        // A long press copies the text, a tap hands it to onTap.
        detectTapGestures(
            onLongPress = copy,
            onTap = tap
        )
    }
}
