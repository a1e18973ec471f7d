/*
 * Shows a bitrate as text by filling the translated XKbps pattern, then passes it to
 * LongPressCopyableText.
 */
package app.ui.components

import app.navigation.ViewContext
import androidx.compose.runtime.Composable

@Composable
internal fun KbpsLabel(context: ViewContext, bitrate: Int) {
    val localTranslator = context.app.getTranslation()
    LongPressCopyableText(
        context,
        String.format(localTranslator.bundle.getString("XKbps"), bitrate.toString())
    )
}
