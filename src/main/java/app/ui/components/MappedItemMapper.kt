/*
 * Maps a list position through a mapper.
 */
package app.ui.components

class MappedItemMapper(
 private val items: List<*>,
 mapper: NullMapper
) : (Int) -> Any? {
 private val mapper: (Any?) -> Any? = mapper

 /**
  * items[index] is read first, so a bad index throws.
  */
 override fun invoke(index: Int): Any? = mapper(items[index])
}
