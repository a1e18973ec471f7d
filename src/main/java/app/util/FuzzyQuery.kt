package app.util

/**
 * A typed search query; lookup scores a text against it.
 */
class FuzzyQuery(query: String) {
    private val query = query.trim().lowercase()

    /**
     * Null when the query is blank or its characters do not all occur in order in the text; a
     * text that holds the query whole scores above one that holds it scattered, and a text that
     * starts with it scores highest.
     */
    fun lookup(text: String): Int? {
        if (query.isEmpty()) return null
        val t = text.lowercase()
        val at = t.indexOf(query)
        if (at == 0) return 300
        if (at > 0) return 200
        var i = 0
        for (c in t) if (i < query.length && c == query[i]) i++
        return if (i == query.length) 100 * query.length / t.length.coerceAtLeast(1) else null
    }
}
