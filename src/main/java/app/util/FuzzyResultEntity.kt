/*
 * Holds one entity together with the integer score it got.
 */
package app.util

data class FuzzyResultEntity<T>(
    val score: Int,
    val entity: T
)
