package app.ui.components

import androidx.compose.runtime.MutableState

/**
 * 콜백을 호출한 뒤 표시 상태를 false로 설정하는 핸들러
 */
class DismissAndHideAction(
    private val onConfirm: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    /**
     * onConfirm runs first. The state is then set to false, which hides the dialog.
     */
    override fun invoke() {
        onConfirm()
        visibleState.value = false
    }
}
