/*
 * Continuation that keeps RadioSession.updateAsync's state across its suspension: fields hold the
 * saved locals and the resume label, and invokeSuspend feeds the result back into updateAsync.
 */
package app.radio;

import app.playlist.Song;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanralia.music.downloader.services.radio.RadioSession", f = "RadioSession.kt", i = {0, 0, 0, 0}, l = {223}, m = "updateAsync", n = {"this", "song", "artworkUri", "artworkUriString"}, s = {"L$0", "L$1", "L$2", "L$3"})
public final class UpdateAsyncContinuation extends ContinuationImpl {
    public Uri artworkUri;
    public String artworkUriString;
    public Song song;
    public Object result;
    // owner is passed back to updateAsync on resume; session holds that function's own saved this.
    public final RadioSession owner;
    public RadioSession session;
    // Low bits hold the resume label; the sign bit set in invokeSuspend marks a resumption rather
    // than a fresh call.
    public int state;

    public UpdateAsyncContinuation(RadioSession radioSession, Continuation<? super UpdateAsyncContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = radioSession;
    }

    // Stores the result, flags the resumption and re-enters updateAsync.
    @Override
    public final Object invokeSuspend(Object newResult) {
        this.result = newResult;
        this.state |= Integer.MIN_VALUE;
        return RadioSession.updateAsync(this.owner, this);
    }
}
