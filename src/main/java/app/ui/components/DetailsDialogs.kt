/*
 * Composables for a details sheet. showDetailsDialog puts caller content in a titled sheet whose
 * title is the translated "Details" string. showKeyValue lays out one labelled entry inside that
 * content.
 */
package app.ui.components

import app.navigation.ViewContext
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun showDetailsDialog(context: ViewContext, content: @Composable ColumnScope.() -> Unit, onDismissRequest: () -> Unit) {
    showTitledSheet(
        title = {
            Text(context.app.getTranslation().bundle.getString("Details"))
        },
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Runs inside the padded, scrolling Column's scope, so the caller's children get
                // 12 dp spacing between each and stay reachable when they overflow.
                content()
            }
        },
        onDismissRequest = onDismissRequest
    )
}

@Composable
fun showKeyValue(key: String, value: @Composable () -> Unit) {
    Column(
        modifier = Modifier
    ) {
        val typography = MaterialTheme.typography
        // The key label uses the small body style with the surface text color at 70% opacity, so
        // it reads as secondary to the value.
        val secondaryTextStyle = typography.bodySmall.copy(
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
        )
        Text(key, style = secondaryTextStyle)
        // The value is composed with bodyMedium rather than the key's secondary style.
        ProvideTextStyle(typography.bodyMedium) {
            value()
        }
    }
}
