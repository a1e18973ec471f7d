package app.ui.components

import app.navigation.ViewContext

fun SortReverseSaver(viewContext: ViewContext): (Boolean) -> Unit {
    return { value ->
        val settings = viewContext.app.settings
        // Read back after writing so the state mirrors what settings actually stored.
        val stored = settings.putBoolean("last_used_tree_path_sort_reverse", value)
            .getBoolean("last_used_tree_path_sort_reverse", false)
        settings.treePathSortReverse.value = stored
    }
}
