/*
 * Draws a centered Close label; as a ColumnScope extension, it can only be called inside a
 * column's content.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun ColumnScope.CloseButtonContent() {
    // Filling the width gives Alignment.Center room to center the label across the column.
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Close",
            textAlign = TextAlign.Center
        )
    }
}
