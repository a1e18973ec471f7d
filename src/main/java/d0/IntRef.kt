/*
 * Mutable Int holder whose toString adds its hash code in hex.
 */
package d0

class IntRef(@JvmField var element: Int = 0) {
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
