/*
 * Clears the song cache, then shows a short, dismissible snackbar with the translated
 * "SongCacheCleared" message.
 */
package app.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import app.navigation.ViewContext
import kotlinx.coroutines.Job

class ClearSongCacheEffect(
    private val viewModel: ViewContext,
    private val clearCache: () -> Job,
    private val snackbarHostState: SnackbarHostState,
) {
    suspend operator fun invoke() {
        // The returned Job is not awaited, so the message is shown without waiting for the
        // clearing to finish.
        clearCache()
        val msg = viewModel.app.getTranslation().bundle.getString("SongCacheCleared")
        snackbarHostState.showSnackbar(
            msg,
            null,
            withDismissAction = true,
            SnackbarDuration.Short
        )
    }
}
