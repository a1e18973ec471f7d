package app.lanralia

import android.content.Context
import android.content.SharedPreferences
import app.ignition.LanraLiaViewModel
import app.playlist.AlbumSortOrder
import app.playlist.PlaylistSortOrder
import app.theme.AccentColors
import app.theme.AppFonts
import app.theme.ThemeMode
import app.ui.screens.NowPlayingLayout
import app.ui.screens.TabVisibility
import app.ui.screens.VisibleTab
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's settings, each kept in the "settings" preferences.
 */
class AppSettings(lanraLia: LanraLiaViewModel) {
    private val sharedPreferences: SharedPreferences =
        lanraLia.getAppContext().getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun getSharedPreferences(): SharedPreferences = sharedPreferences

    val locale = Setting.string(sharedPreferences, "locale", "en")
    val themeMode = Setting.enum(sharedPreferences, "theme_mode", Defaults.themeMode)
    val useMaterialYou = Setting.boolean(sharedPreferences, "material_you", true)
    val accentColor = Setting.string(sharedPreferences, "primary_color", AccentColors.defaultColor.name)
    val font = Setting.string(sharedPreferences, "font", AppFonts.defaultFont.name)
    val fontScale = Setting.float(sharedPreferences, "font_scale", 1f)
    val contentScale = Setting.float(sharedPreferences, "content_scale", 1f)
    val visibleTabs = Setting.enumSet(sharedPreferences, "visible_tabs", Defaults.visibleTabs)
    val tabVisibility = Setting.enum(sharedPreferences, "tab_visibility", Defaults.tabVisibility)

    /** Library scan: only folders under includedFolders (all when empty), none under excludedFolders. */
    val includedFolders = Setting.stringSet(sharedPreferences, "whitelist_folders", emptySet())
    val excludedFolders = Setting.stringSet(sharedPreferences, "blacklist_folders", Defaults.defaultFolders)
    /** Library scan: only paths that this pattern finds (all when unset). */
    val scanFilterRegex = Setting.optionalString(sharedPreferences, "scan_filter_regex")
    /** Separators that split the artist and genre tags into names. */
    val artistSeparators = Setting.stringSet(sharedPreferences, "artist_tag_separators", Defaults.artistSeparators)
    val genreSeparators = Setting.stringSet(sharedPreferences, "genre_tag_separators", Defaults.genreSeparators)

    /** Sort order and reverse of the library's songs page, and the reverse flags of album and playlist songs. */
    val librarySongSortBy = Setting.enum(sharedPreferences, "last_used_songs_sort_by", Defaults.titleSort)
    val librarySongSortReverse = Setting.boolean(sharedPreferences, "last_used_songs_sort_reverse", false)
    val albumSongsSortReverse = Setting.boolean(sharedPreferences, "last_used_album_songs_sort_reverse", false)
    val playlistSongsSortReverse = Setting.boolean(sharedPreferences, "last_used_playlist_songs_sort_reverse", false)

    /** The home page shown now. */
    val currentTab = MutableStateFlow(visibleTabs.value.first())

    fun getThemeMode(): ThemeMode = themeMode.value

    // Player and mini player options; the player reads them.
    val keepScreenOn = Setting.boolean(sharedPreferences, "keep_screen_on", false)
    val crossfadeDuration = Setting.float(sharedPreferences, "crossfade_duration", 1f)
    val gaplessPlayback = Setting.boolean(sharedPreferences, "gapless_playback", true)
    val skipSilence = Setting.boolean(sharedPreferences, "skip_silence", false)
    val pauseOnDisconnect = Setting.boolean(sharedPreferences, "pause_on_disconnect", true)
    val resumeOnConnect = Setting.boolean(sharedPreferences, "resume_on_connect", false)
    val seekBackwardSeconds = Setting.int(sharedPreferences, "seek_backward_seconds", 10)
    val seekForwardSeconds = Setting.int(sharedPreferences, "seek_forward_seconds", 10)
    val requireAudioFocus = Setting.boolean(sharedPreferences, "require_audio_focus", true)
    val ignoreAudioFocusLoss = Setting.boolean(sharedPreferences, "ignore_audio_focus_loss", false)
    val fadePlayback = Setting.boolean(sharedPreferences, "fade_playback", false)
    val miniPlayerSwipeGestures = Setting.boolean(sharedPreferences, "mini_player_swipe_gestures", true)
    val miniPlayerProgress = Setting.boolean(sharedPreferences, "mini_player_progress", true)
    val nowPlayingLayout = Setting.enum(sharedPreferences, "now_playing_layout", NowPlayingLayout.DEFAULT)
    val nowPlayingControls = Setting.enum(sharedPreferences, "now_playing_controls", NowPlayingLayout.DEFAULT)
    val showLyrics = Setting.boolean(sharedPreferences, "show_lyrics", true)
    /** Scroll one-line now-playing texts that do not fit (TextWithIcon) instead of cutting them short. */
    val marqueeText = Setting.boolean(sharedPreferences, "marquee_text", true)
    val blurredBackground = Setting.boolean(sharedPreferences, "blurred_background", true)
    val forYouContents = Setting.enumSet(sharedPreferences, "for_you_contents", Defaults.libraryTabs)

    // Library scan options; the scanner reads them.
    val musicFolder = Setting.string(sharedPreferences, "music_folder", Defaults.musicFolder)
    val downloadFolder = Setting.string(sharedPreferences, "download_folder", Defaults.downloadFolder)
    val scanOnStartup = Setting.boolean(sharedPreferences, "scan_on_startup", true)

    /** Set once the intro sheet has been dismissed. */
    val introShown = Setting.boolean(sharedPreferences, "intro_shown", false)

    /** Sort order and direction of the playlists page. */
    val playlistsSortBy = Setting.enum(sharedPreferences, "last_used_playlists_sort_by", PlaylistSortOrder.CUSTOM)
    val playlistsSortReverse = Setting.boolean(sharedPreferences, "last_used_playlists_sort_reverse", false)

    /** Sort order and direction of the albums pages; albumSortBy() reads the stored order back. */
    val albumSortSaved = Setting.enum(sharedPreferences, "last_used_albums_sort_by", Defaults.albumFilter)
    fun albumSortBy(): AlbumSortOrder = albumSortSaved.stored()
    val albumSortReverse = Setting.boolean(sharedPreferences, "last_used_albums_sort_reverse", false)

    /** Sort order and direction of the genres page. */
    val genreSortBy = Setting.enum(sharedPreferences, "last_used_genres_sort_by", Defaults.genreSort)
    val genreSortReverse = Setting.boolean(sharedPreferences, "last_used_genres_sort_reverse", false)

    /** Sort order and direction of the folder explorer's files (folders by name under title and file name). */
    val treePathSortBy = Setting.enum(sharedPreferences, "last_used_tree_path_sort_by", Defaults.filenameSort)
    val treePathSortReverse = Setting.boolean(sharedPreferences, "last_used_tree_path_sort_reverse", false)

    /** Sort order and direction of the artists and album artists pages, and the direction of the folder sort. */
    val artistsSortBy = Setting.enum(sharedPreferences, "last_used_artists_sort_by", Defaults.artistSort)
    val lastUsedArtistsSortReverse = Setting.boolean(sharedPreferences, "last_used_artists_sort_reverse", false)
    val folderSortReverse = Setting.boolean(sharedPreferences, "last_used_folder_sort_reverse", false)

    /** The folder explorer's last folder: its path segments, kept joined by "/" (null before the first). */
    fun getLastUsedFolderPath(): List<String>? = sharedPreferences.getString("last_used_folder_path", null)?.split("/")
    val lastUsedFolderPathState = MutableStateFlow(getLastUsedFolderPath())
}
