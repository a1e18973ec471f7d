package i18n.translate;

import app.ignition.SetTranslationCallback;

import core.Unit;

import functions.UnaryFunction;

import coroutines.Continuation;

import flow.Collector;

public final class TranslatorChangeListener<T> implements Collector {
    public final UnaryFunction<TranslationPayload, Unit> callback;
    public final Translator translator;

    public TranslatorChangeListener(SetTranslationCallback setTranslationCallback, Translator translator) {
        this.callback = setTranslationCallback;
        this.translator = translator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        TranslationPayload payload = translator.getPayload();
        callback.invoke(payload);
        return Unit.INSTANCE;
    }
}
