/*
 * Joins an index and an id with a hyphen, so (3, 42) gives "3-42".
 */
package app.ui.components

object KeyFormatLambda : (Int, Long) -> String {
    override fun invoke(idx: Int, uid: Long): String {
        return "$idx-$uid"
    }
}
