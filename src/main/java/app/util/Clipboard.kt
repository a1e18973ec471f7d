/*
 * Copies text to the system clipboard as a plain-text clip.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.navigation.ViewContext

/**
 * Puts text on the Android clipboard.
 */
fun copyToClipboard(context: ViewContext, text: String) {
    val clipboard = context.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text doubles as the clip's label.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
