/*
 * Yes/no confirmation sheet built on showTitledSheet. The caller's title and description fill the
 * sheet, with the description padded 16 dp at the sides and 12 dp at the top. onResult receives
 * true for Yes and false for No.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

@Composable
fun ResultDialog(
    context: ViewContext,
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,

    onResult: (Boolean) -> Unit

) {

    showTitledSheet(
        title = { title() },
        content = {
            Box(modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            )) {
                description()

            }
        },

        actions = { TextButton(
            onClick = { onResult(true) }) {
            // Button labels are looked up under the Yes and No keys of the current translation
            // bundle each time the sheet composes.
            Text(text = context.app.getTranslation().bundle.getString("Yes"))

        }
            TextButton(
                onClick = { onResult(false) }) {
                Text(text = context.app.getTranslation().bundle.getString("No"))

            }},
        // Dismissing the dialog counts as a negative answer
        onDismissRequest = { onResult(false) }
    )

}
