package app.ui.components

/**
 * Builds a key "index-key". Index 3 with key "a" gives "3-a".
 */
val FORMATTER: (Int, Map.Entry<*, *>) -> String = {
        index, item -> "$index-${item.key}"
}
