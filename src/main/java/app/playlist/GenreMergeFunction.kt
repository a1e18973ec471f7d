/*
 * Adapts GenreEntryUpdater to java.util.function.BiFunction, passing key and value straight
 * through.
 */
package app.playlist

import java.util.function.BiFunction

class GenreMergeFunction(private val accumulator: GenreEntryUpdater) :
    BiFunction<String, Genre?, Genre?> {
    override fun apply(key: String, value: Genre?) = accumulator(key, value)
}
