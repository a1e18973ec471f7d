package app.ui.screens

import androidx.compose.runtime.MutableState
import app.navigation.ViewContext

class DismissAndHideAction(
    private val container: ViewContext,
    private val item: SettingOption,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {

        container.app.settings
            .select(
                item
            )

        // Visibility turns false only after the setting has been selected, so the selection always
        // comes first.
        visibleState.value = false
    }
}
