package app.nowplaying

import app.compose.util.a_2

internal object SliderLabelLambdas {
    /**
     * Both labels format alike, so 1.0f becomes "x1.0".
     */
    val sliderValueLambda = a_2(-1620507533, SliderValueLabelLambda, false)
    val sliderMarkLambda = a_2(307177004, SliderMarkLabelLambda, false)
}
