package app.ui.components

import app.navigation.ViewContext

/**
 * Stores the artists sort direction and updates the settings state with the stored value.
 */
class SortReverseSetter(
    private val context: ViewContext,
):
(Boolean) -> Unit
{
    override fun invoke(isReverse: Boolean) {
        val settings = context.app.settings
        val sharedPreferences = settings.getSharedPreferences()
        sharedPreferences.edit()
            .putBoolean("last_used_artists_sort_reverse", isReverse)
            .apply()
        // apply() updates the in-memory preferences at once, so this read returns the value just
        // written even before the disk write ends.
        settings.lastUsedArtistsSortReverse.value = sharedPreferences
            .getBoolean("last_used_artists_sort_reverse", false)
    }
}
