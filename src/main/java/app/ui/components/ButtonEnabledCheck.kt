package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

class ButtonEnabledCheck(private val state: LazyGridState, private val isDisabled: State<Boolean>) : () -> Boolean {
  /**
   * Enabled whenever state.firstVisibleItemIndex is nonzero; otherwise only while isDisabled is false.
   */
  override fun invoke() = state.firstVisibleItemIndex != 0 || !isDisabled.value
}
