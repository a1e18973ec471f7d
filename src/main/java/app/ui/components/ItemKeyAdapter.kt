package app.ui.components

/** The lazy key of items[index], built by the selector. */
class ItemKeyAdapter(private val selector: (Int, String) -> String, private val items: List<String>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(index, items[index])
}
