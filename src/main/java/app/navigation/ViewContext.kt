package app.navigation

import android.content.Intent
import app.ignition.LanraLiaViewModel
import app.playlist.Song
import androidx.navigation.NavHostController
import com.lanralia.music.downloader.MainActivity
import downloader.viewmodel.DownloaderViewModel

/**
 * As a data class, equality and copy cover all four fields.
 */
data class ViewContext(
    val app: LanraLiaViewModel,
    val downloaderViewModel: DownloaderViewModel,
    val activity: MainActivity,
    val navController: NavHostController
) {
    /** Leaves the current screen. */
    fun back() {
        navController.popBackStack()
    }

    /** Hands the song to the device's tag editor: ACTION_EDIT on its content uri, with leave to write it. */
    fun editSong(song: Song) {
        activity.startActivity(Intent(Intent.ACTION_EDIT, song.uri).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
    }
}
