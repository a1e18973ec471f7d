package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

class TextButtonContent2(private val labelSource: ViewContext) {
    @Composable
    operator fun invoke() {
        // The label is read again on each recomposition rather than cached.
        Text(labelSource.app.getTranslation().bundle.getString("Save"))
    }
}
