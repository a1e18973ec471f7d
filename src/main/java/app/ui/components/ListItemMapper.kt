/*
 * Maps a list index to the transformed element at that position.
 */
package app.ui.components

class ListItemMapper<T, R>(private val source: List<T>, private val transform: (T) -> R) : (Int) -> R {
  override fun invoke(idx: Int) = transform(source[idx])
}
