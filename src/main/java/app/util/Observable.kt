package app.util

/** A value source whose subscribers are told of each value; UnsubscribeAction takes one out again. */
class Observable<T> {
    val subscribers: MutableList<(T) -> Unit> = SynchronizedList()
}
