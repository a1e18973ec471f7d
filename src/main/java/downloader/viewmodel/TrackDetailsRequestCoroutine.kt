package downloader.viewmodel

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Sends the details request and hands the answer to the callback: a 2xx body to onSuccess, any
 * other status (with the body as its message) or a network failure to onError.
 */
internal class TrackDetailsRequestCoroutine(
    private val client: OkHttpClient,
    private val request: Request,
    private val callback: SpotifyUrlParser.Callback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            client.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                if (response.isSuccessful) {
                    callback.onSuccess(body)
                } else {
                    callback.onError(IOException(body.ifEmpty { "HTTP " + response.code }))
                }
            }
        } catch (e: IOException) {
            callback.onError(e)
        }
    }
}
