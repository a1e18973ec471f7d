package ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
internal fun SelectedCountText(
    viewContext: ViewContext,
    selectedItems: Set<String>,
) {
    // Shows only the size of the set; individual items are never read.
    Text(
        text = String.format(viewContext.app.getTranslation().bundle.getString("XSelected"), selectedItems.size.toString()),
    )
}
