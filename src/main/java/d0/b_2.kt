@file:JvmName("b_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Group key object shared by all remembered lambdas
@JvmField
val a: Any = Any()

// Shifts value into the 3-bit slot selected by index
fun a(value: Int, index: Int): Int {
    return value shl index % 10 * 3 + 1
}

fun b(composer: Composer, key: Int, block: Any): ComposableLambda {
    composer.startMovableGroup(key.rotateLeft(1), a)
    val slot = composer.rememberedValue()
    val result: ComposableLambdaImpl
    if (slot === Composer.Empty) {
        result = ComposableLambdaImpl(key, true, block)
        composer.updateRememberedValue(result)
    } else {
        result = slot as ComposableLambdaImpl
        result.update(block)
    }
    composer.endMovableGroup()
    return result
}

fun c(key: Int, block: Any, composer: Composer): ComposableLambda {
    var slot = composer.rememberedValue()
    if (slot === Composer.Empty) {
        slot = ComposableLambdaImpl(key, true, block)
        composer.updateRememberedValue(slot)
    }
    val result = slot as ComposableLambdaImpl
    result.update(block)
    return result
}

fun d(a: RecomposeScope?, b: RecomposeScope?): Boolean {
    if (a == null) return true
    if (a is RecomposeScopeImpl && b is RecomposeScopeImpl) {
        if (!a.valid || a == b || a.anchor == b.anchor) {
            return true
        }
    }

    return false
}
