/*
 * Shows the translated string for the "Cancel" key from the app's translation bundle as a dialog
 * button label.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * Button label implementation for dialog actions.
 */
class ActionButtonLabel(private val context: ViewContext) {

    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString("Cancel"))
    }
}
