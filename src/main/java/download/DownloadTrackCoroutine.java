/*
 * Runs one blocking HTTP request through an OkHttp client as a coroutine body and resolves to the
 * full response text. A non-successful status instead fails with an IOException whose message
 * carries the server's body. invoke copies the instance through create with the same client and
 * request, then calls invokeSuspend with Unit. The body has no suspension point, so the whole
 * request runs inside that single call. Any exception, checked or not, leaves unwrapped through
 * rethrow.
 */
package download;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zennonex.internal.worker.DownloadWorker$downloadTrack$2", f = "DownloadWorker.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class DownloadTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Request request;
    public final OkHttpClient client;

    public DownloadTrackCoroutine(OkHttpClient client, Request request, Continuation<? super DownloadTrackCoroutine> completion) {
        super(2, (Continuation) completion);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resumption result throws its exception here, before any request is sent.
            ResultKt.throwOnFailure(result);

            // execute is synchronous and blocks the calling thread until the response arrives.
            Response response = this.client.newCall(this.request).execute();
            boolean successful = response.isSuccessful();
            ResponseBody responseBody = response.body();
            String text;
            if (!successful) {
                // The error body becomes the message, so a 404 answered with "not found" throws
                // "Failed to download track: not found".
                text = responseBody.string();
                if (text == null) {
                    text = "Unknown error";
                }

                throw new IOException("Failed to download track: ".concat(text));
            } else {
                text = responseBody.string();
                if (text == null) {
                    throw new IOException("Response body is null");
                } else {
                    return text;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The first argument is ignored; the copy reuses this client and request but reports to
        // the new completion.
        return (Continuation<Unit>) (Continuation) new DownloadTrackCoroutine(this.client, this.request, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DownloadTrackCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
