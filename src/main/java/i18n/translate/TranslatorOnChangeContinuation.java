/*
 * Continuation object for the suspending onChange method of TranslationLoader. Resuming it calls
 * onChange again with this object as its continuation.
 */
package i18n.translate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.lanralia.music.downloader.services.i18n.Translator", f = "Translator.kt", i = {}, l = 10, m = "onChange", n = {}, s = {})
public final class TranslatorOnChangeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TranslationLoader outer;

    public TranslatorOnChangeContinuation(TranslationLoader translator, Continuation<? super TranslatorOnChangeContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = translator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so onChange continues
        // from its saved label instead of starting over. The first argument passed to onChange is
        // null here.
        this.label |= Integer.MIN_VALUE;
        return outer.onChange(null, this);
    }
}
