package app.ui.components

import app.navigation.ViewContext

fun SortReverseSaver(viewContext: ViewContext): (Boolean) -> Unit {
    return { value ->
        val settings = viewContext.app.settings
        // The setting stores the value under "last_used_tree_path_sort_reverse" as it is set.
        settings.treePathSortReverse.value = value
    }
}
