package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

/**
 * Yes/no confirmation dialog. onResult receives true for yes, and false for no or for dismissing
 * the dialog.
 */
@Composable
fun ResultDialog(
    context: ViewContext,
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,

    onResult: (Boolean) -> Unit

) {

    ScaffoldDialog(
        title = { title() },
        content = {
            Box(modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            )) {
                // The description has no bottom padding here, so the buttons sit directly beneath
                // it.
                description()

            }
        },

        buttons = { TextButton(
            onClick = { onResult(true) }) {
            Text(text = context.app.translator().yes())

        }
            TextButton(
                onClick = { onResult(false) }) {
                Text(text = context.app.translator().no())

            }},
        // Dismissing the dialog counts as a negative answer
        onDismiss = { onResult(false) }
    )

}
