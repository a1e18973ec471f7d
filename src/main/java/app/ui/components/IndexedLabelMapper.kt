/*
 * Maps a list position to a formatted label by pairing the index with that list entry.
 */
package app.ui.components

class IndexedLabelMapper(
 itemContent: IndexedLabelFormatter,
 private val items: List<String>
) : (Int) -> Any? {
 private val itemContent: (Int, String) -> String = itemContent

 /**
  * An index outside items throws before the formatter runs.
  */
 override fun invoke(index: Int): Any? = itemContent(index, items[index])
}
