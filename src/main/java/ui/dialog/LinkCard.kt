/*
 * Composable card that shows a title, an icon and a URL, and opens that URL when tapped. The tap
 * builds an ACTION_VIEW intent and starts it through the activity held by the ViewContext, so
 * whichever app handles the link takes over. The container is transparent in both the enabled and
 * disabled states, so only the list item content is visible.
 */
package ui.dialog

import android.content.Intent
import android.net.Uri
import app.navigation.ViewContext
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun LinkCard(
    context: ViewContext,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    url: String,
) {
    // The URL string is parsed on every tap, not when the card is composed, so a changed url is
    // picked up on the next tap.
    Card(
        onClick = {
            context.activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        },
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent
        )
    ) {
        // The raw URL is shown as supporting text under the caller-supplied title.
        ListItem(
            headlineContent = title,
            supportingContent = { Text(url) },
            leadingContent = icon,
            colors = listItemColors()
        )
    }
}
