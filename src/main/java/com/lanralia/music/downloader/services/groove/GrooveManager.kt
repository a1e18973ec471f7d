/*
 * A scan starts from refresh or a direct sync and runs on the IO dispatcher. readSongs walks the
 * MediaStore cursor, filters paths with isScanned and builds Song values, reusing cached
 * attributes when the modification time matches. load then clears and refills every library index
 * from that list. isLoading brackets each sync, and isReady becomes true when a sync ends, even
 * one that threw. The song cache is rewritten with only the songs seen in this scan, so entries
 * for removed or filtered files drop out.
 */
package com.lanralia.music.downloader.services.groove

import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import app.ignition.LanraLiaViewModel
import app.playlist.Album
import app.playlist.DirectoryNode
import app.playlist.FileNode
import app.playlist.GenreCache
import app.playlist.GenreEntryUpdater
import app.playlist.GenreMergeFunction
import app.playlist.ListMergeFunction
import app.playlist.LibraryHook
import app.playlist.Song
import app.playlist.ArtistIndex
import app.playlist.ArtistEntryUpdater
import app.playlist.TrackIdAccumulator
import app.playlist.AlbumNameAppender
import app.playlist.TreePath
import app.storage.SongCache
import app.util.CursorShorty
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The library scan: reads the device's audio from MediaStore, keeps what the folder and filter
 * settings allow, and fills the library of the LibraryHook (songs, albums, artists, album
 * artists, genres, folder tree). Extra audio attributes come from the song cache while the
 * file is unchanged, and the cache is saved after each scan.
 */
class GrooveManager(private val lanraLia: LanraLiaViewModel, private val library: LibraryHook) {
    /**
     * True from the start of sync until it ends, whether the scan succeeds or throws.
     */
    val isLoading = MutableStateFlow(false)
    /** True once a scan has finished. */
    val isReady = MutableStateFlow(false)

    /** Starts a sync in the view model's scope (the refresh/reload actions). */
    fun refresh() {
        // Returns at once; the scan runs later in the view model scope, and the caller gets no
        // result.
        lanraLia.viewModelScope.launch { sync() }
    }

    /**
     * withContext suspends the caller until both the read and the library rebuild finish, all off
     * the main thread.
     */
    suspend fun sync() = withContext(Dispatchers.IO) {
        isLoading.value = true
        try {
            load(readSongs())
        } finally {
            isLoading.value = false
            // Set in finally, so a scan that throws still counts as ready.
            isReady.value = true
        }
    }

    private fun readSongs(): List<Song> {
        val settings = lanraLia.settings
        val songCache = lanraLia.dataStores.songCache
        // No cache file yet (or a broken one) starts an empty cache.
        val cached = runCatching { songCache.load() }.getOrElse { LinkedHashMap() }
        // Holds attributes only for the songs kept in this scan; saving it replaces the old cache.
        val attributes = LinkedHashMap<Long, SongCache.Attributes>()
        // The separator sets are read once per scan, so a changed setting takes effect on the next
        // scan.
        val artistSeparators = settings.artistSeparators.value
        val genreSeparators = settings.genreSeparators.value
        val songs = mutableListOf<Song>()
        val resolver = lanraLia.getAppContext().contentResolver
        // Below Android R the ALBUM_ARTIST, GENRE and BITRATE columns are left out of the
        // projection.
        val projection = COLUMNS.filter { Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || it !in COLUMNS_30 }.toTypedArray()
        // Only rows flagged as music are read, and no sort order is given, so songs come in the
        // provider's order.
        resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "${MediaStore.Audio.Media.IS_MUSIC} != 0", null, null)?.use { cursor ->
            val row = CursorShorty(cursor, COLUMNS.associateWith { cursor.getColumnIndex(it) })
            while (cursor.moveToNext()) {
                // Rows without a file path are skipped before any other column is read.
                val path = row.getStringOrNull(MediaStore.Audio.Media.DATA) ?: continue
                if (!isScanned(path)) continue
                val id = row.getLong(MediaStore.Audio.Media._ID)
                val modified = row.getLong(MediaStore.Audio.Media.DATE_MODIFIED)
                // Cached attributes are reused only when DATE_MODIFIED matches exactly, otherwise
                // the file is opened and read again; for example, cached 100 against row 120
                // forces a re-read.
                val attrs = cached[id]?.takeIf { it.lastModified == modified } ?: readAttributes(row, path, modified)
                attributes[id] = attrs
                // The title falls back to the file name without folder and extension, so
                // /music/a/Song.mp3 gives Song. MediaStore's unknown album becomes null, and a
                // track or year of 0 or less becomes null. The sampling rate goes from Hz to kHz,
                // 44100 giving 44.1.
                songs += Song(
                    id = id,
                    title = row.getStringOrNull(MediaStore.Audio.Media.TITLE) ?: path.substringAfterLast('/').substringBeforeLast('.'),
                    artists = split(row.getStringOrNull(MediaStore.Audio.Media.ARTIST), artistSeparators),
                    album = row.getStringOrNull(MediaStore.Audio.Media.ALBUM)?.takeUnless { it == MediaStore.UNKNOWN_STRING },
                    albumArtists = split(attrs.albumArtist, artistSeparators),
                    genres = split(attrs.genre, genreSeparators),
                    trackNumber = row.getIntOrNull(MediaStore.Audio.Media.TRACK)?.takeIf { it > 0 },
                    year = row.getIntOrNull(MediaStore.Audio.Media.YEAR)?.takeIf { it > 0 },
                    duration = row.getLong(MediaStore.Audio.Media.DURATION),
                    path = path,
                    size = row.getLong(MediaStore.Audio.Media.SIZE),
                    dateAdded = row.getLong(MediaStore.Audio.Media.DATE_ADDED),
                    dateModified = modified,
                    audioInfo = Song.AudioInfo(attrs.codec, attrs.bitsPerSample, attrs.bitrate, attrs.samplingRate?.let { it / 1000f }),
                )
            }
        }
        // Saved after the cursor closes and before load runs, even when no rows matched or the
        // query returned null, which leaves an empty cache.
        songCache.save(attributes)
        return songs
    }

    /**
     * A path is scanned when it lies under an included folder (any, when none is set), under no
     * excluded folder, and the scan filter pattern (when set) finds it.
     */
    fun isScanned(path: String): Boolean {
        val settings = lanraLia.settings
        val included = settings.includedFolders.value
        if (included.isNotEmpty() && included.none { isUnder(path, it) }) return false
        if (settings.excludedFolders.value.any { isUnder(path, it) }) return false
        // A blank pattern counts the same as no pattern.
        val filter = settings.scanFilterRegex.value?.takeIf { it.isNotBlank() } ?: return true
        // A pattern that does not compile filters nothing out.
        return runCatching { Regex(filter) }.getOrNull()?.containsMatchIn(path) ?: true
    }

    /**
     * A trailing slash is stripped and exactly one added, so /music/a matches /music/a/x.mp3 but
     * not /music/ab/x.mp3.
     */
    private fun isUnder(path: String, folder: String) = path.startsWith(folder.trimEnd('/') + "/")

    private fun split(value: String?, separators: Set<String>): List<String> {
        // MediaStore's unknown marker yields no names, the same as null.
        if (value == null || value == MediaStore.UNKNOWN_STRING) return emptyList()
        // Any separator splits the value; with ";" and "/" the value "A; B/A" splits to A, " B",
        // A, and after trim and distinct gives A, B.
        val names = if (separators.isEmpty()) listOf(value) else value.split(*separators.toTypedArray())
        return names.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
    }

    /** Reads what MediaStore does not say of the file's audio from the file itself. */
    private fun readAttributes(row: CursorShorty, path: String, modified: Long): SongCache.Attributes {
        var bits: Int? = null
        var rate: Int? = null
        var codec: String? = null
        // Any failure opening or reading the file leaves codec, bits and rate null instead of
        // failing the scan.
        runCatching {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                codec = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                // Bits per sample and sample rate are read only on Android S and later; otherwise
                // they stay null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bits = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITS_PER_SAMPLE)?.toIntOrNull()
                    rate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE)?.toIntOrNull()
                }
            } finally {
                // Released in finally, even when setDataSource throws.
                retriever.release()
            }
        }
        // Album artist, bitrate and genre come from the cursor row but are cached with the file's
        // attributes, so a cache hit reuses them too; a bitrate of 0 or less is stored as null.
        return SongCache.Attributes(
            modified,
            row.getStringOrNull(MediaStore.Audio.Media.ALBUM_ARTIST),
            row.getIntOrNull(MediaStore.Audio.Media.BITRATE)?.takeIf { it > 0 },
            row.getStringOrNull(MediaStore.Audio.Media.GENRE),
            bits,
            rate,
            codec,
        )
    }

    /** Replaces the library's content with these songs. */
    fun load(songs: List<Song>) {
        // The map is filled before ids is published, so a reader reacting to the new ids finds
        // every song in the map.
        library.songs.songsById.clear()
        songs.forEach { library.songs.songsById[it.id] = it }
        library.songs.ids.value = songs.map { it.id }

        // Albums are keyed by title alone, so same-titled albums of different artists merge into
        // one; the LinkedHashMap keeps first-appearance order.
        val albums = LinkedHashMap<String, MutableList<Song>>()
        songs.forEach { s -> s.album?.let { albums.getOrPut(it) { mutableListOf() } += s } }
        library.albums.albumsById.clear()
        albums.forEach { (title, list) ->
            val artists = list.flatMap { it.albumArtists }.distinct().ifEmpty { list.flatMap { it.artists }.distinct() }
            // Tracks without a number sort first, because compareBy orders null before any value,
            // then by title ignoring case.
            val ids = list.sortedWith(compareBy({ it.trackNumber }, { it.title.lowercase() })).map { it.id }
            // The year is the first non-null year in scan order, not the earliest one.
            library.albums.albumsById[title] = Album(title, artists, ids, list.firstNotNullOfOrNull { it.year })
        }
        // Album ids are the titles, in first-appearance order.
        library.albums.ids.value = albums.keys.toList()

        // Artists and album artists go through the same index routine, each with its own name list
        // per song.
        index(library.artists, songs) { it.artists }
        index(library.albumArtists, songs) { it.albumArtists }

        val genres = library.genreCache
        // Emptied before refilling, so genres that no song has any more disappear.
        clear(genres)
        songs.forEach { song ->
            song.genres.forEach { name ->
                genres.genresByName.compute(name, GenreMergeFunction(GenreEntryUpdater(genres, name)))
                genres.trackIds.compute(name, ListMergeFunction(TrackIdAccumulator(song)))
            }
        }

        // A fresh tree is built, then swapped into tree.value in one assignment, so observers
        // never see a half-built tree.
        val root = DirectoryNode()
        // Only a node that add returns as a FileNode gets the song id; any other result is
        // skipped.
        songs.forEach { song -> (root.add(TreePath(song.path)) as? FileNode)?.content = song.id }
        library.tree.value = root
    }

    /** Fills an artist-like index: per name its songs, and its albums as second-level names. */
    private fun index(cache: ArtistIndex, songs: List<Song>, names: (Song) -> List<String>) {
        // All five parts of the index are reset before refilling, so names no song carries any
        // more drop out.
        cache.artistsByName.clear()
        cache.trackIds.clear()
        cache.albumNames.clear()
        cache.artistList.value = emptyList()
        cache.artistCountState.value = 0
        songs.forEach { song ->
            names(song).forEach { name ->
                val counter = Ref.IntRef()
                val album = song.album
                if (album != null) cache.albumNames.compute(name, AlbumNameAppender(counter, album))
                else counter.element = cache.albumNames[name]?.size ?: 0
                // Updated after albumNames, so ArtistEntryUpdater receives the counter as set for
                // this song.
                cache.artistsByName.compute(name, ArtistEntryUpdater(cache, counter, name))
                cache.trackIds.compute(name, ListMergeFunction(TrackIdAccumulator(song)))
            }
        }
    }

    private fun clear(cache: GenreCache) {
        cache.genresByName.clear()
        cache.trackIds.clear()
        cache.genreList.value = emptyList()
        cache.genreCountState.value = 0
    }

    private companion object {
        /**
         * These columns stay out of the projection before Android R, and their values then come
         * back through CursorShorty with index -1.
         */
        val COLUMNS_30 = listOf(
            MediaStore.Audio.Media.ALBUM_ARTIST, MediaStore.Audio.Media.GENRE, MediaStore.Audio.Media.BITRATE,
        )
        /**
         * Every column whose index readSongs looks up, with the API 30 ones appended last.
         */
        val COLUMNS = listOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.TRACK, MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.DATE_MODIFIED,
        ) + COLUMNS_30
    }
}
