package app.navigation

import app.ignition.LanraLiaViewModel
import b2.M_2
import com.lanralia.music.downloader.MainActivity
import downloader.viewmodel.DownloaderViewModel

/**
 * As a data class, equality and copy cover all four fields.
 */
data class ViewContext(
    val lanraLia: LanraLiaViewModel,
    val dViewModel: DownloaderViewModel,
    val activity: MainActivity,
    val navController: M_2
)
