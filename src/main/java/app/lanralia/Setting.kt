package app.lanralia

import android.content.SharedPreferences
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One setting: a state flow whose value is written to the preferences under [key] whenever it is
 * set, read back from them on creation, and set back to [default] by reset().
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Setting<T>(
    private val preferences: SharedPreferences,
    val key: String,
    val default: T,
    private val read: SharedPreferences.(String, T) -> T,
    private val write: SharedPreferences.Editor.(String, T) -> Unit,
    private val state: MutableStateFlow<T> = MutableStateFlow(preferences.read(key, default)),
) : MutableStateFlow<T> by state {
    override var value: T
        get() = state.value
        set(value) {
            preferences.edit().apply { write(key, value) }.apply()
            state.value = value
        }

    /** What the preferences hold now (the default when nothing is stored), also after a direct edit. */
    fun stored(): T = preferences.read(key, default)

    fun reset() {
        value = default
    }

    companion object {
        fun boolean(preferences: SharedPreferences, key: String, default: Boolean) =
            Setting(preferences, key, default, { k, d -> getBoolean(k, d) }, { k, v -> putBoolean(k, v) })

        fun float(preferences: SharedPreferences, key: String, default: Float) =
            Setting(preferences, key, default, { k, d -> getFloat(k, d) }, { k, v -> putFloat(k, v) })

        fun int(preferences: SharedPreferences, key: String, default: Int) =
            Setting(preferences, key, default, { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })

        fun string(preferences: SharedPreferences, key: String, default: String) =
            Setting(preferences, key, default, { k, d -> getString(k, null) ?: d }, { k, v -> putString(k, v) })

        /** A set of strings; the stored set is copied, as the preferences own it. */
        fun stringSet(preferences: SharedPreferences, key: String, default: Set<String>) =
            Setting(preferences, key, default, { k, d -> getStringSet(k, null)?.toSet() ?: d }, { k, v -> putStringSet(k, v) })

        /** A string that may be unset (null). */
        fun optionalString(preferences: SharedPreferences, key: String) =
            Setting<String?>(preferences, key, null, { k, d -> getString(k, d) }, { k, v -> putString(k, v) })

        inline fun <reified E : Enum<E>> enum(preferences: SharedPreferences, key: String, default: E) =
            Setting(preferences, key, default,
                { k, d -> getString(k, null)?.let { n -> enumValues<E>().find { it.name == n } } ?: d },
                { k, v -> putString(k, v.name) })

        /** An ordered set of enum constants, stored as their comma-joined names. */
        inline fun <reified E : Enum<E>> enumSet(preferences: SharedPreferences, key: String, default: Set<E>) =
            Setting(preferences, key, default,
                { k, d ->
                    getString(k, null)?.let { s ->
                        s.split(",").mapNotNull { n -> enumValues<E>().find { it.name == n } }.toCollection(LinkedHashSet())
                    } ?: d
                },
                { k, v -> putString(k, v.joinToString(",") { it.name }) })
    }
}
