/*
 * Coroutine body that stops and then releases the radio player's MediaPlayer. create makes a fresh
 * instance bound to the same player for each launch, and invoke runs that instance's invokeSuspend
 * straight away with Unit.
 */
package app.radio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.lanralia.music.downloader.services.radio.RadioPlayer$stop$1", f = "RadioPlayer.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class StopRadioPlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadioPlayer player;

    public StopRadioPlayerJob(RadioPlayer radioPlayer, Continuation<? super StopRadioPlayerJob> continuation) {
        // Arity 2 matches the Function2 interface: the coroutine receiver and the continuation.
        super(2, (Continuation) continuation);
        this.player = radioPlayer;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StopRadioPlayerJob(this.player, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((StopRadioPlayerJob) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before touching the player.
        ResultKt.throwOnFailure(result);
        // Stop has to precede release; calling stop on a released MediaPlayer throws
        // IllegalStateException.
        player.getMediaPlayer().stop();
        player.getMediaPlayer().release();
        return Unit.INSTANCE;
    }
}
