/*
 * Writes each toggled switch value straight into the scanOnStartup setting's value.
 */
package app.ui.components

import app.navigation.ViewContext

class SwitchToggleListener(private val holder: ViewContext) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) = holder.app.settings.scanOnStartup.let { it.value = value }
}
