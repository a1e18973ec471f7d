package app.ui.screens

class ToggleSelectionAction(
    val selectedItems: f0.u_2<Int>,
    val itemId: Int
) : (Boolean) -> Unit {
    /**
     * The selected argument is ignored. Membership of itemId flips, so the same id never gets
     * added twice.
     */
    override fun invoke(selected: Boolean) {
        if (selectedItems.contains(itemId)) selectedItems.remove(itemId)
        else selectedItems.add(itemId)
    }
}
