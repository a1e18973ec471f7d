/*
 * The default label formatter uses plain Float.toString, so 2f shows as "2.0".
 */
package ui.dialog

object FloatToString : (Float) -> String {
    override fun invoke(value: Float): String =
        value.toString()
}
