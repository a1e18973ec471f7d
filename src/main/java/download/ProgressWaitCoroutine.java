/*
 * Runs the same blocking OkHttp request as a coroutine body, resolving to the response text or
 * failing with an IOException built from the error body. Unlike the plain download body, each I/O
 * failure is also written to the error log before it propagates. Errors from execute are logged by
 * the inner catch around the call. A non-successful status and body-read errors are logged by the
 * second catch, which also sees the IOException thrown for that status. invoke runs a fresh copy
 * from create with Unit in one step.
 */
package download;

import android.util.Log;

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

@DebugMetadata(c = "com.zennonex.internal.worker.DownloadWorker$progressWait$2", f = "DownloadWorker.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ProgressWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Request request;
    public final OkHttpClient client;

    public ProgressWaitCoroutine(OkHttpClient client, Request request, Continuation<? super ProgressWaitCoroutine> completion) {
        super(2, (Continuation) completion);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);

            Response response = null;
            try {
                response = this.client.newCall(this.request).execute();
            } catch (IOException e) {
                // String.valueOf keeps a null exception message loggable as the text "null".
                Log.e("278 catch", String.valueOf(e.getMessage()));
                throw e;
            }
            boolean successful = response.isSuccessful();
            ResponseBody responseBody = response.body();
            String text;
            try {
                if (!successful) {
                    text = responseBody.string();
                    if (text == null) {
                        text = "Unknown error";
                    }

                    throw new IOException("Failed to download track: ".concat(text));
                } else {
                    // Success is logged before the body is read, so it appears even if reading
                    // then fails.
                    Log.e("270 response", "Successs");
                    text = responseBody.string();
                    if (text == null) {
                        throw new IOException("Response body is null");
                    } else {
                        return text;
                    }
                }
            } catch (IOException e) {
                // The failure thrown for a non-successful status lands here too, so it is logged
                // once before leaving.
                Log.e("278 catch", String.valueOf(e.getMessage()));
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions escape undeclared through rethrow, without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProgressWaitCoroutine(this.client, this.request, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressWaitCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
