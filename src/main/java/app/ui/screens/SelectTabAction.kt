package app.ui.screens

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext

class SelectTabAction(
    private val container: ViewContext,
    private val item: VisibleTab,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {

        // The picked page becomes the current home page (a state flow's tryEmit always sets it).
        container.app.settings.currentTab
            .tryEmit(
                item
            )

        // Visibility turns false only after the setting has been selected, so the selection always
        // comes first.
        visibleState.value = false
    }
}
