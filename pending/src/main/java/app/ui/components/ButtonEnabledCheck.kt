package app.ui.components

import androidx.compose.runtime.State

class ButtonEnabledCheck(private val state: D.L_2, private val isDisabled: State<Boolean>) : () -> Boolean {
  /**
   * Enabled whenever state.g() is nonzero; otherwise only while isDisabled is false.
   */
  override fun invoke() = state.g() != 0 || !isDisabled.value
}
