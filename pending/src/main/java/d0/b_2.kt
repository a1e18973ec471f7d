@file:JvmName("b_2")

package d0

import V.K0_2
import V.L0_2
import V.k_2
import kotlin.jvm.internal.m_2

// Group key object shared by all remembered lambdas
@JvmField
val a: Any = Any()

// Shifts value into the 3-bit slot selected by index
fun a(value: Int, index: Int): Int {
    return value shl index % 10 * 3 + 1
}

fun b(composer: k_2, key: Int, block: m_2): a_2 {
    composer.q(key.rotateLeft(1), a)
    val slot = composer.f()
    val result: a_2
    if (slot === k_2.a_2.a) {
        result = a_2(key, block, true)
        composer.C(result)
    } else {
        result = slot as a_2
        result.e(block)
    }
    composer.F()
    return result
}

fun c(key: Int, block: m_2, composer: k_2): a_2 {
    var slot = composer.f()
    if (slot === k_2.a_2.a) {
        slot = a_2(key, block, true)
        composer.C(slot)
    }
    val result = slot as a_2
    result.e(block)
    return result
}

fun d(a: K0_2?, b: K0_2?): Boolean {
    if (a == null) return true
    if (a is L0_2 && b is L0_2) {
        if (!a.b() || a == b || a.c == b.c) {
            return true
        }
    }

    return false
}
