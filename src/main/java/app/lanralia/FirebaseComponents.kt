/*
 * Gathers several framework hooks in one class. Registrars' components pass through unchanged,
 * dispatch hands the dispatcher straight to the listener, state mapping uses the default policy,
 * and every component factory call yields the shared UI executor. Its static helpers cover a hash
 * step, recording a composition scope handle, writing a boolean preference and joining three
 * strings.
 */
package app.lanralia

import android.content.SharedPreferences
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.concurrent.UiExecutor
import compose.ScopeHandle
import compose.SlotRecorder
import events.Dispatcher
import scopes.CompositionScope
import state.MappedState
import state.StateMapper
import state.StateMappers
import state.StateSource

class FirebaseComponents :
    StateMapper,
    Dispatcher.Callback,
    ComponentRegistrarProcessor,
    ComponentFactory<Any> {

    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> = registrar.components

    override fun deliver(
        listener: Dispatcher.Listener,
        dispatcher: Dispatcher,
    ) {
        listener.onDispatch(dispatcher)
    }

    override fun map(source: StateSource): MappedState = StateMappers.create(source, StateMapper.Policy.Default)

    override fun create(container: ComponentContainer): Any = UiExecutor.INSTANCE

    companion object {
        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false, so hashStep(true, 0, 31) = 1231
         * × 31 = 38161; overflow wraps.
         */
        @JvmStatic
        fun hashStep(flag: Boolean, hash: Int, multiplier: Int): Int = (flag.hashCode() + hash) * multiplier

        @JvmStatic
        fun rememberScope(scope: CompositionScope, recorder: SlotRecorder): ScopeHandle {
            // The handle is recorded before it is returned, so the recorder already holds it when
            // the caller gets it.
            val handle = ScopeHandle(scope)
            recorder.record(handle)
            return handle
        }

        // Stores a flag and returns the preferences read again afterwards.
        @JvmStatic
        fun putBoolean(settings: AppSettings, expression: String, key: String, value: Boolean): SharedPreferences {
            val preferences = settings.getSharedPreferences()
            // Null preferences throw with the caller's expression text, such as "settings must not
            // be null".
            if (preferences == null) {
                throw NullPointerException("$expression must not be null")
            }
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
            return settings.getSharedPreferences()
        }

        @JvmStatic
        fun concat(first: String, second: String, third: String): String =
            StringBuilder(first).append(second).append(third).toString()
    }
}
