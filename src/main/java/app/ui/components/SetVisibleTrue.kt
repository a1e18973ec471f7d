/*
 * Sets a shared visibility state to true when called.
 */
package app.ui.components

class SetVisibleTrue(
 private val visibleState: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
 override fun invoke() {
  // Composables that read this state recompose after the change.
  visibleState.value = true
 }
}
