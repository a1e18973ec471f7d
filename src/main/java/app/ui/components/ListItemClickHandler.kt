package app.ui.components

class ListItemClickHandler(
    private val onItemSelected: IndexedLabelFormatter,
    private val items: List<String>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any {
        val item = items[index]
        return onItemSelected(index, item)
    }
}
