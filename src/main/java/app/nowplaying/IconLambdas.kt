package app.nowplaying

import androidx.compose.runtime.Composable

internal object IconLambdas {
    val moreIconLambda: @Composable () -> Unit = { MoreHorizIconLambda() }
    val graphicEqIconLambda: @Composable () -> Unit = { GraphicEqIconLambda() }
    /**
     * The speedCard and speed lambdas draw the same Icons.Outlined.Speed icon.
     */
    val speedCardIconLambda: @Composable () -> Unit = { SpeedCardIconLambda() }
    val speedIconLambda: @Composable () -> Unit = { SpeedIconLambda() }
}
