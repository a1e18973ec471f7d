package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class ShowManageSongsTitle(private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        // Translation is read on every call, never cached here.
        val translation = context.app.getTranslation(); Text(translation.bundle.getString("ManageSongs"))
    }
}
