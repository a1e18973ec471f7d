package app.navigation

import android.content.res.Configuration
import android.net.Uri
import app.ignition.LanraLiaViewModel
import app.theme.SystemBarStyle
import app.theme.systemBarStyle
import com.lanralia.music.downloader.R

object ThemeIconUris {
    fun themeIconUri(lanraLia: LanraLiaViewModel): Uri {
        val resources = lanraLia.getAppContext().resources
        val themeMode = lanraLia.settings.getThemeMode()
        // Masking uiMode keeps only the night bits; systemBarStyle combines that flag with the
        // theme mode, and only a LIGHT result selects the light icon.
        val iconResId = if (themeMode.systemBarStyle(
                (lanraLia.getAppContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            ) == SystemBarStyle.LIGHT
        ) {
            R.drawable.ic_launcher_foreground_mono_light
        } else {
            R.drawable.ic_launcher_foreground_mono_dark
        }
        return Uri.Builder()
            .scheme("android.resource")
            .authority(resources.getResourcePackageName(iconResId))
            .appendPath(resources.getResourceTypeName(iconResId))
            .appendPath(resources.getResourceEntryName(iconResId))
            .build()
    }
}
