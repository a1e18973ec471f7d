/*
 * Shows the "Save" string, looked up by that key in the bundle returned by the app's
 * getTranslation() on each composition.
 */
package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class SaveLabel(private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString("Save"))
    }
}
