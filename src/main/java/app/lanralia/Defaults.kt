/*
 * Fixed default settings: path style, shown tabs, sort orders and filters, artwork and download
 * policies, tag separators, theme mode and shared storage folders. Every value is built once, on
 * first use of the object, so the folder paths reflect Environment at that moment.
 */
package app.lanralia

import android.os.Environment
import app.playlist.ArtistFilter
import app.playlist.ArtistSortOrder
import app.playlist.AlbumSortOrder
import app.playlist.FolderSortOrder
import app.playlist.GenreSortOrder
import app.playlist.SongSortOrder
import app.playlist.TitleFilter
import app.theme.ThemeMode
import app.ui.screens.ArtworkPolicy
import app.ui.screens.DownloadPolicy
import app.ui.screens.TabVisibility
import app.ui.screens.VisibleTab
import app.util.PathStyle
import app.library.LibraryTab

object Defaults {

    val pathStyle = PathStyle.Default
    val libraryTabs = setOf(LibraryTab.Albums, LibraryTab.Artists)
    val tabVisibility = TabVisibility.ALWAYS_VISIBLE
    val downloadPolicy = DownloadPolicy.Default
    /**
     * Five tabs; setOf keeps this listed order when the set is iterated.
     */
    val visibleTabs = setOf(VisibleTab.Downloader, VisibleTab.ForYou, VisibleTab.Songs,  VisibleTab.Albums, VisibleTab.Playlists)
    val nameSort = FolderSortOrder.NAME
    /**
     * Same value as nameSort, FolderSortOrder.NAME, under a second name.
     */
    val defaultNameSort = nameSort

    val filenameSort = SongSortOrder.FILENAME
    val titleFilter = TitleFilter.TITLE
    val customSort = SongSortOrder.CUSTOM
    val trackNumberSort = SongSortOrder.TRACK_NUMBER
    val artistSort = ArtistSortOrder.ARTIST_NAME
    val artistFilter = ArtistFilter.ARTIST_NAME
    val albumFilter = AlbumSortOrder.ALBUM_NAME
    val genreSort = GenreSortOrder.DEFAULT
    val titleSort = SongSortOrder.TITLE
    val artworkPolicy = ArtworkPolicy.ReplaceArtwork

    /**
     * Artists and genres share the same four one-character separators.
     */
    val artistSeparators = setOf(";", "/", ",", "+")
    val genreSeparators = setOf(";", "/", ",", "+")

    val themeMode = ThemeMode.SYSTEM

    /**
     * Paths of the public Alarms, Notifications and Ringtones folders, resolved once when the
     * object is initialized.
     */
    val defaultFolders =
        setOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).path,
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).path,
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).path,
        )

    /** The public Music and Download folders, the default music and download folders. */
    val musicFolder: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
    val downloadFolder: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
}
