package downloader.viewmodel

import com.google.android.gms.internal.ads.Du
import com.lanralia.music.downloader.utils.Ez
import common.HttpBody
import common.HttpClient
import common.HttpRequest
import coroutines.DebugMetadata
import coroutines.SuspendLambda
import dispatch.CoroutineScope
import dispatch.Dispatchers
import httputil.parseContentType
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import results.throwOnFailure

/**
 * Resumable state. Label 0 builds and sends the request. Label 1 is the resumption after the
 * request call suspended.
 */
@DebugMetadata(c = "com.lanralia.music.downloader.viewmodels.DownloaderViewModel\$getTrackDetails\$1", f = "DownloaderViewModel.kt", i = [], l = [22], m = "invokeSuspend", n = [], s = [])
internal class GetTrackDetailsCoroutine(
    val url: String,
    val sessionId: String,
    val offset: String?,
    val callback: SpotifyUrlParser.Callback,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    var label: Int = 0

    /**
     * Each invocation gets a fresh instance, so label starts at 0.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>?
    ): Continuation<Unit> = GetTrackDetailsCoroutine(url, sessionId, offset, callback, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>?) as GetTrackDetailsCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineStart = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(o)
                // Set before the suspending call, so that a resume enters branch 1.
                label = 1
                val client = HttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()

                val json1 = """
                        {"url": "${escapeJson(url)}"}
                    """.trimIndent()

                val json2 = """
                        {"url": "${escapeJson(url)}","offset":"${offset?.let { escapeJson(it) }}"}
                    """.trimIndent()
                // The offset field is sent only when offset is non-null and non-empty. An empty
                // offset behaves like no offset.
                val json =
                    if (offset == null || offset.isEmpty()) json1 else json2


                val request = HttpRequest.Builder()
                    .url(Ez().bl() + Ez().il() + "-" + sessionId)
                    .method("POST", HttpBody.create(json, parseContentType("application/json")))
                    .build()

                // The client, request and callback are handed to TrackDetailsRequestCoroutine. If
                // COROUTINE_SUSPENDED comes back, control returns until this resumes with label 1.
                val result = Du.t(Dispatchers.IO, TrackDetailsRequestCoroutine(client, request, callback, null), this)
                if (result === coroutineStart) {
                    return coroutineStart
                }
            }

            1 -> throwOnFailure(o)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    // Escapes a value for use inside a JSON string literal.
    private fun escapeJson(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"")
}
