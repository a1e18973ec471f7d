/*
 * Flow collector that reacts to each emitted value by fetching the current payload from the
 * TranslationLoader and handing it to the callback. The emitted value itself is ignored, so every
 * emission only triggers a re-read.
 */
package i18n.translate;

import app.ignition.SetTranslationCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class TranslatorChangeListener<T> implements FlowCollector {
    public final Function1<TranslationPayload, Unit> callback;
    public final TranslationLoader translator;

    public TranslatorChangeListener(SetTranslationCallback setTranslationCallback, TranslationLoader translator) {
        this.callback = setTranslationCallback;
        this.translator = translator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Completes without suspending and returns Unit.INSTANCE.
        TranslationPayload payload = translator.getPayload();
        callback.invoke(payload);
        return Unit.INSTANCE;
    }
}
