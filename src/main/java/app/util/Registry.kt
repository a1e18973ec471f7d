package app.util

/**
 * A list of registered items.
 */
class Registry<T> {
    val items = mutableListOf<T>()
}
