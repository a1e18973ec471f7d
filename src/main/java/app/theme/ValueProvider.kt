/*
 * Wraps one FontFamily in a function object that always returns it.
 */
package app.theme

import androidx.compose.ui.text.font.FontFamily

internal class ValueProvider(private val fontFamily: FontFamily) : () -> FontFamily {
    override fun invoke() = fontFamily
}
