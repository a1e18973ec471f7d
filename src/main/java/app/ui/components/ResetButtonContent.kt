/*
 * Row content for a button label that shows the translated "Reset" string from the app's bundle,
 * looked up again on every composition.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

internal class ResetButtonContent(
    private val screenState: ViewContext
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(screenState.app.getTranslation().bundle.getString("Reset"))
    }
}
