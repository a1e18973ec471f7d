/*
 * Shows the intro sheet. Its title is a waving-hand emoji plus the translated greeting. Its
 * scrollable body holds the trimmed intro text and two bordered cards, separated by 8dp spacers:
 * one for the Telegram link entry and one for the dismiss button. introMessageCard gives each
 * entry a padded, outlined, full-width row with label-sized text. The one onDismissRequest is
 * passed both to the sheet and to the dismiss button.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

@Composable
fun showIntroDialog(context: ViewContext, onDismissRequest: () -> Unit) {
    showTitledSheet(
        title = {
            val hello = context.app.getTranslation().bundle.getString("HelloThere")
            Text("👋 " + hello)
        },
        content = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                val intro = context.app.getTranslation().bundle.getString("IntroductoryMessage")
                // Trimming keeps whitespace at either end of the translated string from adding
                // blank lines inside the padding.
                Text(intro.trim(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
                Spacer(Modifier.height(8.dp))
                // TelegramLinkContent(context) returns a composable lambda, and the trailing ()
                // invokes it inside the card.
                introMessageCard { TelegramLinkContent(context)() }
                Spacer(Modifier.height(8.dp))
                introMessageCard { IntroDismissButton(onDismissRequest) }
                Spacer(Modifier.height(8.dp))
            }
        },
        onDismissRequest = onDismissRequest
    )
}

// Bordered, full-width row that hosts one intro entry.
@Composable
fun introMessageCard(content: @Composable () -> Unit) {
    // The outer 12dp horizontal padding keeps the outline away from the sheet edges.
    Box(modifier = Modifier.padding(horizontal = 12.dp, vertical = 0.dp)) {
        // Modifier order matters: padding comes after border, so the 16dp by 8dp lies inside the
        // outline. RoundedCornerShape(5) rounds the corners by 5 percent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(5))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This spacer comes before the centred content, so the content sits 8dp off true
            // centre.
            Spacer(Modifier.width(8.dp))
            // labelLarge becomes the default style for any Text that the content emits.
            ProvideTextStyle(MaterialTheme.typography.labelLarge) {
                content()
            }
        }
    }
}
