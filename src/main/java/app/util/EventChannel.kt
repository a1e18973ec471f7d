/*
 * Posts each value to all current subscribers; subscribe returns a closure that removes that same
 * subscriber again.
 */
package app.util

import java.util.concurrent.CopyOnWriteArrayList

/** Hands each posted value to every subscriber. */
class EventChannel<T> {
    val subscribers: MutableCollection<(T) -> Unit> = CopyOnWriteArrayList()

    fun subscribe(subscriber: (T) -> Unit): () -> Unit {
        subscribers.add(subscriber)
        return { subscribers.remove(subscriber) }
    }

    fun post(value: T) {
        subscribers.forEach { it(value) }
    }
}
