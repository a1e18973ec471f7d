package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/** A page of the library: its sort bar over its body. */
@Composable
fun MediaSortBarScaffold(header: @Composable () -> Unit, body: @Composable () -> Unit) {
    Column {
        header()
        body()
    }
}
