/*
 * Passes the new Material You flag to FirebaseComponents.putBoolean, reads material_you back from
 * the returned object with true as the fallback, and puts it in useMaterialYou.
 */
package app.ui.screens

import app.lanralia.FirebaseComponents
import app.navigation.ViewContext

class MaterialYouToggle(
    private val container: ViewContext
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {

        val prefs = container.app.settings
        val materialYou = FirebaseComponents.putBoolean(prefs, "getSharedPreferences(...)", "material_you", value)
            .getBoolean("material_you", true)

        prefs.useMaterialYou.value = materialYou
    }
}
