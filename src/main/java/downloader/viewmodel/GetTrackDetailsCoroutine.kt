package downloader.viewmodel

import com.lanralia.music.downloader.utils.BackendUrls
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The body of DownloaderViewModel.getTrackDetails: builds the request, then sends it on the IO
 * dispatcher.
 */
internal class GetTrackDetailsCoroutine(
    val url: String,
    val sessionId: String,
    val offset: String?,
    val callback: SpotifyUrlParser.Callback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val urlJson = """
                {"url": "${escapeJson(url)}"}
            """.trimIndent()

        val offsetJson = """
                {"url": "${escapeJson(url)}","offset":"${offset?.let { escapeJson(it) }}"}
            """.trimIndent()
        // The offset field is sent only when offset is non-null and non-empty. An empty
        // offset behaves like no offset.
        val json =
            if (offset == null || offset.isEmpty()) urlJson else offsetJson


        val request = Request.Builder()
            .url(BackendUrls().baseUrl() + BackendUrls().detailsPath() + "-" + sessionId)
            .method("POST", json.toRequestBody("application/json".toMediaType()))
            .build()

        // The client, request and callback are handed to TrackDetailsRequestCoroutine, which
        // runs on the IO dispatcher.
        withContext(Dispatchers.IO, TrackDetailsRequestCoroutine(client, request, callback))
    }

    // Escapes a value for use inside a JSON string literal.
    private fun escapeJson(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")
}
