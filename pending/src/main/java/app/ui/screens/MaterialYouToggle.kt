package app.ui.screens

import app.navigation.ViewContext
import settings.PreferenceEdits
import settings.StateFlows

class MaterialYouToggle(
    private val container: ViewContext
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {

        val prefs = container.app.settings
        // The flag is written, then read back with default true, so the published value is the
        // stored one.
        val materialYou = PreferenceEdits.putBoolean(prefs, "getSharedPreferences(...)", "material_you", value)
            .getBoolean("material_you", true)

        StateFlows.publish(prefs.materialYou, materialYou)
    }
}
