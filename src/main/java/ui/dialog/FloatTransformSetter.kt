package ui.dialog

import androidx.compose.runtime.MutableFloatState

/** Stores each slider value in [currentValue] after passing it through [transform]. */
class FloatTransformSetter(private val transform: (Float) -> Float, private val currentValue: MutableFloatState) : (Float) -> Unit {
    override fun invoke(value: Float) {
        currentValue.floatValue = transform(value)
    }
}
