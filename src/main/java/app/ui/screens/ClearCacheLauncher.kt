/*
 * Lets non-suspending code clear the song cache by launching a coroutine in the given scope that
 * runs ClearSongCacheEffect.
 */
package app.ui.screens

import androidx.compose.material3.SnackbarHostState
import app.navigation.ViewContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClearCacheLauncher(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ViewContext,
    private val clearCache: () -> Job,
    private val snackbarHostState: SnackbarHostState,
) {
    operator fun invoke() {
        // Each call launches a new coroutine, so repeated calls run the effect again rather than
        // being merged.
        coroutineScope.launch {
            ClearSongCacheEffect(viewModel, clearCache, snackbarHostState)()
        }
    }
}
