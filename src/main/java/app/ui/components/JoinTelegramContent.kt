/*
 * Draws a fixed join label as plain text with default styling.
 */
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun JoinTelegramContent() {
    Text(text = "Join Telegram")
}
