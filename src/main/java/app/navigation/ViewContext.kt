package app.navigation

import app.ignition.LanraLiaViewModel
import androidx.navigation.NavHostController
import com.lanralia.music.downloader.MainActivity
import downloader.viewmodel.DownloaderViewModel

/**
 * As a data class, equality and copy cover all four fields.
 */
data class ViewContext(
    val app: LanraLiaViewModel,
    val dViewModel: DownloaderViewModel,
    val activity: MainActivity,
    val navController: NavHostController
) {
    /** Leaves the current screen. */
    fun back() {
        navController.popBackStack()
    }
}
