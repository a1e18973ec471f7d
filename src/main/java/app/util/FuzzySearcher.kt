package app.util

/**
 * Searches entities by its rules: each entity gets the best weighted score of the rules that
 * match, and the results come best first.
 */
class FuzzySearcher<T>(private val rules: List<SearchRule<T>>) {
    fun search(query: String, entities: Collection<T>): List<FuzzyResultEntity<T>> {
        val q = FuzzyQuery(query)
        return entities.mapNotNull { e ->
            rules.mapNotNull { r -> r.block(q, e)?.times(r.weight) }.maxOrNull()?.let { FuzzyResultEntity(it, e) }
        }.sortedByDescending { it.score }
    }
}
