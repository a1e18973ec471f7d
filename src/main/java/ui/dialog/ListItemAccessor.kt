package ui.dialog

// Looks the item up but gives no content type.
internal fun ListItemAccessor(items: List<String>) = { index: Int ->
    items[index]
    null
}
