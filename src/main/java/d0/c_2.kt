package d0

class c_2(@JvmField var a: Int = 0) {
    override fun toString(): String = "IntRef(element = $a)@${hashCode().toString(16)}"
}
