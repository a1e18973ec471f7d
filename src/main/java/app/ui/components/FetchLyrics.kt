package app.ui.components

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.navigation.ViewContext
import app.playlist.Song
import app.playlist.FetchLyricsCoroutine
import app.util.Lyrics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

suspend fun fetchLyrics(
    track: Song?,
    context: ViewContext,
    lyrics: MutableState<Lyrics?>,
    loadState: MutableIntState
) {
    // With no track, no request is made and neither lyrics nor loadState is touched.
    if (track == null) return
// String encoding
    val artists = if (track.artists.isNotEmpty()) URLEncoder.encode(track.artists.first(), "UTF-8") else ""
    // Only ASCII letters, digits and spaces survive, then spaces become "+". For example, "Don't
    // Stop!" gives "Dont+Stop". The artist is URL-encoded, so it keeps its other characters.
    val title = Pattern.compile("[^A-Za-z0-9 ]").matcher(track.title).replaceAll("").replace(" ", "+")
    val client = OkHttpClient.Builder()
        .connectTimeout(30L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .writeTimeout(30L, TimeUnit.SECONDS)
        .build()
    // Integer division drops the remainder, so 215999 gives 215.
    val duration = (track.duration / 1000).toInt()
    // The lyrics server; the system property lanralia.lyrics.server points it elsewhere.
    val url = System.getProperty("lanralia.lyrics.server", "https://lrclib.net") + "/api/get?" +
            "artist_name=$artists&track_name=$title&duration=$duration"
    Log.e("URL", url)
    val request = Request.Builder()
        .url(url)
        .method("GET", null)
        .build()
    // A null response leaves lyrics null, and loadState becomes 2 either way.
    val callback: (String?) -> Unit = { response ->
        // Lines without a timestamp take the time of the line before
        var lastTime = 0L
        lyrics.value =
            response?.split("\n")?.map { l ->
                val match = Lyrics.regex.matchEntire(l)
                // Groups 1 to 3 are minutes, seconds and millis. For example, 1, 2 and 500 give
                // 62500.
                val line = if (match != null)
                    (Duration.ofMinutes(match.groupValues[1].toLong())
                        .plusSeconds(match.groupValues[2].toLong())
                        .plusMillis(match.groupValues[3].padEnd(3, '0').toLong()).toMillis()
                            to match.groupValues[4].trim()
                            )
                else
                    (lastTime to l.trim())
                // lastTime starts at 0, so untimed lines before the first timestamp get time 0.
                lastTime = line.first
                line
            }?.let {
                Lyrics(it)
            }
        loadState.intValue = 2
    }
    // Lyrics fetched once are kept in the lyrics cache, by song id.
    val cache = context.app.dataStores.lyricsCache
    val key = track.id.toString()
    cache.lyrics[key]?.let { return callback(it) }
    withContext(Dispatchers.IO) {
        FetchLyricsCoroutine(client, request, { response: String? ->
            if (response != null) cache.put(key, response)
            callback(response)
        }, null).invokeSuspend(Unit)
    }
}
