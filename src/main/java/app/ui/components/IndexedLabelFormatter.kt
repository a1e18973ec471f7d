/*
 * Joins an index and a label with a hyphen, so 3 and "Rock" give "3-Rock".
 */
package app.ui.components

class IndexedLabelFormatter : (Int, String) -> String {
 override fun invoke(index: Int, label: String): String {
  return "${index}-${label}"
 }

 companion object {
  val Instance = IndexedLabelFormatter()
 }
}
