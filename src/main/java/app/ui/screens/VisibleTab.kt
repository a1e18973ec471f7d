/*
 * Each constant pairs a filled icon for the selected state with an outlined one otherwise. label
 * uses the constant's name as the bundle key, and VisibleTabKey uses it as the grid key. Renaming
 * a constant therefore changes its translation lookup, and reordering changes the ordinal
 * PageContentSwitch uses.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LibraryMusic
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.QueueMusic
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.SupervisorAccount
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material.icons.outlined.Album
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.LibraryMusic
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.Tune
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.QueueMusic
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.SupervisorAccount
import androidx.compose.material.icons.outlined.TrendingUp
import androidx.compose.ui.graphics.vector.ImageVector
import app.navigation.ViewContext

/**
 * The pages of the home screen. The order of the constants is the ordinal that PageContentSwitch
 * picks the page by; the Downloader page is shown by HomeScreen itself.
 */
enum class VisibleTab(private val selected: ImageVector, private val unselected: ImageVector) {
    /**
     * Ordinal 0, the first page.
     */
    Songs(Icons.Filled.MusicNote, Icons.Outlined.MusicNote),
    TopHits(Icons.Filled.TrendingUp, Icons.Outlined.TrendingUp),
    Recent(Icons.Filled.History, Icons.Outlined.History),
    AlbumArtists(Icons.Filled.SupervisorAccount, Icons.Outlined.SupervisorAccount),
    Artists(Icons.Filled.Mic, Icons.Outlined.Mic),
    Albums(Icons.Filled.Album, Icons.Outlined.Album),
    AllAlbums(Icons.Filled.LibraryMusic, Icons.Outlined.LibraryMusic),
    AllArtists(Icons.Filled.Person, Icons.Outlined.Person),
    Playlists(Icons.Filled.QueueMusic, Icons.Outlined.QueueMusic),
    Folders(Icons.Filled.Folder, Icons.Outlined.Folder),
    ForYou(Icons.Filled.AutoAwesome, Icons.Outlined.AutoAwesome),
    Genres(Icons.Filled.Tune, Icons.Outlined.Tune),
    /**
     * Ordinal 12, the last constant; a new constant placed before it shifts its ordinal.
     */
    Downloader(Icons.Filled.Download, Icons.Outlined.Download);

    /** The page's name in the current translation, under the constant's name. */
    fun label(context: ViewContext): String = context.app.getTranslation().bundle.getString(name)

    /**
     * TabGridItem draws this icon when the tab equals the current selection, tinted
     * onSecondaryContainer.
     */
    fun selectedIcon(): ImageVector = selected

    /**
     * TabGridItem draws this for every other tab, untinted, in the default content color.
     */
    fun unselectedIcon(): ImageVector = unselected
}
