package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

object MusicNoteIcon {

    /**
     * The caller's Modifier value becomes the third argument; the second is always null.
     */
    val buttonLambda: @Composable (Modifier) -> Unit = {

        Icon(
            Icons.Filled.MusicNote,
            null,
            it
        )
    }
}
