package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * Button label implementation for cancel dialog actions.
 */
class CancelLabelButton(private val resources: ViewContext) {

    @Composable
    operator fun invoke() {
        // Shows the cancel label, looked up from app strings on each composition.
        Text(resources.app.getTranslation().bundle.getString("Cancel"))
    }
}
