/*
 * Runs one blocking HTTP request for lyrics as the body of a Kotlin coroutine and reports the
 * outcome through a callback. invoke makes a fresh instance through create, carrying over the same
 * client, request and callback, and then runs invokeSuspend on it. invokeSuspend executes the call
 * synchronously on the current thread. A successful response is parsed as JSON, and its
 * syncedLyrics string, or null, goes to lyricsResult. A failed status or an I/O error also passes
 * null, but a JSON parse error is rethrown before the callback runs.
 */
package app.playlist;

import android.util.Log;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

@DebugMetadata(c = "com.lanralia.music.downloader.services.groove.LyricsRepository$getLyricsOnline$2", f = "LyricsRepository.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class FetchLyricsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	@SuppressWarnings("unchecked")
	public FetchLyricsCoroutine(okhttp3.OkHttpClient httpClient, okhttp3.Request request, Function1<? super String, Unit> lyricsResult, Continuation<? super FetchLyricsCoroutine> completion) {
		// Arity 2 matches the Function2 interface, and completion is the continuation resumed once
		// the body finishes.
		super(2, (Continuation) completion);
		this.httpClient = httpClient;
		this.request = request;
		this.lyricsResult = (Function1<String, Unit>) lyricsResult;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		// Each start of the coroutine gets its own instance that shares the captured client,
		// request and callback; the value argument is ignored.
		return (Continuation<Unit>) (Continuation) new FetchLyricsCoroutine(this.httpClient, this.request, this.lyricsResult, (Continuation) completion);
	}
	
	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		return ((FetchLyricsCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// If the coroutine was resumed with a failure, this rethrows it and the request is never
		// sent.
		ResultKt.throwOnFailure(result);
		try {
			org.json.JSONObject responseJson;
			// execute blocks the calling thread until a response arrives or an IOException is
			// thrown.
			okhttp3.Response response = httpClient.newCall(request).execute();
			if (response.isSuccessful()) {
				okhttp3.ResponseBody responseBody = response.body();
				// string() reads the whole body into memory and closes it, so no separate close is
				// needed on this path.
				String responseString = responseBody != null ? responseBody.string() : null;
				responseJson = responseString != null ? new org.json.JSONObject(responseString) : null;
				// An absent or null "syncedLyrics" (plain or instrumental tracks) gives null lyrics.
				String lyrics = responseJson != null && !responseJson.isNull("syncedLyrics") ? responseJson.getString("syncedLyrics") : null;
				// String.valueOf turns a missing body into the text "null" rather than throwing.
				Log.e("Lyrics", String.valueOf(responseString));
				lyricsResult.invoke(lyrics);
			} else {
				// Any status outside 200 to 299 lands here, where the callback gets null and the
				// body is never read.
				lyricsResult.invoke(null);
				Log.e("Request failed:", " " + response.code());
				response.close();
			}
		} catch (IOException e) {
			// Network or read failures report null and print the trace, and the coroutine still
			// completes with Unit.
			lyricsResult.invoke(null);
			e.printStackTrace();
		} catch (JSONException e) {
			// Malformed responses propagate unchanged, without calling back.
			throw sneakyThrow(e);
		}
		return Unit.INSTANCE;
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public final okhttp3.OkHttpClient httpClient;
	public final Function1<String, Unit> lyricsResult;
	public final okhttp3.Request request;
}
