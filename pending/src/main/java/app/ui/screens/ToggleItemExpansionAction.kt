package app.ui.screens

class ToggleItemExpansionAction(
    val expandedMap: f0.w_2<String, Boolean>,
    val key: String
) : () -> Unit {
    override fun invoke() {
        // A missing key counts as collapsed, so the first toggle expands it.
        expandedMap[key] = !(expandedMap[key] ?: false)
    }
}
