/*
 * Shows text that copies itself to the clipboard through copyToClipboard when long pressed.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.navigation.ViewContext
import app.util.copyToClipboard

@Composable
fun LongPressCopyableText(
    context: ViewContext,
    text: String
) {
    Text(
        text,
        modifier = Modifier
            .pointerInput(text) {
                // The pointerInput key is the text, so the gesture handler restarts when the text
                // changes and always copies the current value.
                detectTapGestures(
                    onLongPress = {
                        copyToClipboard(context, text)
                    }
                )
            }
    )
}
