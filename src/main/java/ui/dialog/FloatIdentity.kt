/*
 * Identity function on floats, the default slider transform.
 */
package ui.dialog

object FloatIdentity : (Float) -> Float {
    override fun invoke(value: Float): Float {
        return value
    }
}
