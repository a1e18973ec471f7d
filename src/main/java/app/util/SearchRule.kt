package app.util

/**
 * One rule of a FuzzySearcher: block scores an entity against the query (through lookup), or gives
 * null when it does not match; the score is multiplied by weight.
 */
class SearchRule<T>(val weight: Int, val block: FuzzyQuery.(T) -> Int?)
