/*
 * Lays out a 48dp icon, an 8dp gap and caller content in a vertically centred row. IconWithContent
 * places that same row inside a full-width row padded by 20dp.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun IconWithContent(
    icon: @Composable Modifier.() -> Unit,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconInSurface(icon, content)
    }
}

@Composable
fun IconInSurface(
    icon: @Composable Modifier.() -> Unit,
    content: @Composable () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon lambda runs with a 48dp-sized Modifier as its receiver, and the icon must apply
        // that modifier itself to get the size.
        Modifier.size(48.dp).icon()
        Spacer(Modifier.width(8.dp))
        // Content text is centred within the body style
        ProvideTextStyle(MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)) {
            // The content inherits the centred bodyMedium style unless it sets its own style.
            content()
        }
    }
}
