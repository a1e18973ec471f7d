package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/**
 * Button label implementation for primary dialog actions.
 */
class PrimaryLabelButton(private val context: ViewContext) {

    @Composable
    operator fun invoke() {
        // Shows the confirm label, looked up from app strings on each composition.
        Text(context.app.getTranslation().bundle.getString("Confirm"))
    }
}
