package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier as h_2
import androidx.compose.runtime.Composable

object MusicNoteIcon {

    /**
     * The caller's h_2 value becomes the third argument; the second is always null.
     */
    val buttonLambda: @Composable (h_2) -> Unit = {

        Icon(
            Icons.Filled.MusicNote,
            null,
            it
        )
    }
}
