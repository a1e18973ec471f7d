package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * Button label implementation for cancel dialog actions.
 */
class CancelLabelButton(private val context: ViewContext) {

    @Composable
    operator fun invoke() {
        // Shows the cancel label, looked up from app strings on each composition.
        Text(context.app.getTranslation().bundle.getString("Cancel"))
    }
}
