/*
 * Maps any input, null included, to null.
 */
package app.ui.components

class NullMapper : (Any?) -> Any? {
 override fun invoke(it: Any?): Any? = null

 companion object {
  val Instance = NullMapper()
 }
}
