/*
 * Builds list keys from an index and a map entry, so index 3 with key "a" gives "3-a".
 */
package app.ui.components

val entryKeyFormatter: (Int, Map.Entry<*, *>) -> String = {
        index, item -> "$index-${item.key}"
}
