package app.ui.components

import app.navigation.ViewContext
import androidx.compose.runtime.Composable

@Composable
internal fun KbpsLabel(context: ViewContext, bitrate: Int) {
    val localTranslator = context.app.translator
    // The bitrate is passed as a string, so the resource needs a `%s`-style placeholder.
    LongPressCopyableText(
        context,
        String.format(localTranslator.resources.getString("XKbps"), bitrate.toString())
    )
}
