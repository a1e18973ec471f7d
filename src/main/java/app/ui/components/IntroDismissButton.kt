package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The intro sheet's close row: the whole row closes the sheet. */
@Composable
fun IntroDismissButton(onDismissRequest: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onDismissRequest)) {
        CloseButtonContent()
    }
}
