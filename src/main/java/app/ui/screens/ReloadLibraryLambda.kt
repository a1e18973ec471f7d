package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.navigation.ViewContext
import kotlinx.coroutines.launch

/**
 * Rescans the music library; the top bar button ReloadLibraryButton runs it.
 */
internal class ReloadLibraryLambda(private val host: ViewContext) : () -> Unit {

    override fun invoke() {
        host.app.viewModelScope.launch { host.app.library.groove.sync() }
    }
}
