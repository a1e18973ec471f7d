/*
 * Shows the translated string for the "Confirm" key as a secondary dialog button label.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * Button label implementation for secondary dialog actions.
 */
class SecondaryLabelButton(private val context: ViewContext) {

    @Composable
    operator fun invoke() {
        // Looked up on every recomposition, not cached.
        Text(context.app.getTranslation().bundle.getString("Confirm"))
    }
}
