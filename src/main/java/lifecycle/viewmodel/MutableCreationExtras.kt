/*
 * CreationExtras that can take new entries after it is built, starting from a copy of another
 * instance's entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lifecycle.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class MutableCreationExtras : CreationExtras {
    private val map = mutableMapOf<CreationExtras.Key<*>, Any?>()

    constructor(initialExtras: CreationExtras) : super() {
        // Entries are copied into this object's own map, so later puts leave initialExtras
        // unchanged.
        this.map.putAll(initialExtras.extras)
    }

    constructor() : this(CreationExtras.Empty)

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T?
    }

    /**
     * Writing to a key that is already present replaces its earlier value.
     */
    fun <T> put(key: CreationExtras.Key<T>, extra: T) {
        map[key] = extra
    }
}
