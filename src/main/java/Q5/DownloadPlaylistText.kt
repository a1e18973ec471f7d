package Q5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Arity must match the parameter count: 2 for composer and changed.
 */
class DownloadPlaylistText(arity: Int) {

    @Composable
    operator fun invoke() {
        // Only this label sets a size, 20sp, and a weight; the others pass defaults.
        Text("Download Playlist, Albums and Tracks", fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    companion object {
        @JvmField
        val instance: DownloadPlaylistText = DownloadPlaylistText(2)
    }
}
