/*
 * Creates or reuses remembered ComposableLambdaImpl instances in a composer's slot table, and
 * decides whether one recompose scope may replace another. composableLambda wraps the lookup in a
 * movable group; rememberComposableLambda does not.
 */
@file:JvmName("ComposableLambdas")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Group key object shared by all remembered lambdas
@JvmField
val lambdaKey: Any = Any()

// Shifts bits into the 3-bit slot selected by slot
fun bitsForSlot(bits: Int, slot: Int): Int {
    // Shift binds looser than arithmetic, so slot 12 shifts by 12 % 10 * 3 + 1 = 7.
    return bits shl slot % 10 * 3 + 1
}

fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda {
    // The group opened here must be closed by endMovableGroup below before the method returns.
    composer.startMovableGroup(key.rotateLeft(1), lambdaKey)
    val slot = composer.rememberedValue()
    val result: ComposableLambdaImpl
    if (slot === Composer.Empty) {
        result = ComposableLambdaImpl(key, true, block)
        composer.updateRememberedValue(result)
    } else {
        result = slot as ComposableLambdaImpl
        // A reused instance is given the new block on each composition.
        result.update(block)
    }
    composer.endMovableGroup()
    return result
}

fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
    var slot = composer.rememberedValue()
    if (slot === Composer.Empty) {
        slot = ComposableLambdaImpl(key, true, block)
        composer.updateRememberedValue(slot)
    }
    val result = slot as ComposableLambdaImpl
    result.update(block)
    return result
}

fun replaceableWith(scope: RecomposeScope?, other: RecomposeScope?): Boolean {
    // A null scope is always replaceable, while a non-null scope paired with a null or non-Impl
    // other gives false.
    if (scope == null) return true
    if (scope is RecomposeScopeImpl && other is RecomposeScopeImpl) {
        if (!scope.valid || scope == other || scope.anchor == other.anchor) {
            return true
        }
    }

    return false
}
