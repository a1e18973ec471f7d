/*
 * Holds two shared lambdas that pass a slider value to its label composable.
 */
package app.nowplaying

import androidx.compose.runtime.Composable

internal object SliderLabelLambdas {
    val sliderValueLambda: @Composable (Float) -> Unit = { SliderValueLabelLambda(it) }
    val sliderMarkLambda: @Composable (Float) -> Unit = { SliderMarkLabelLambda(it) }
}
