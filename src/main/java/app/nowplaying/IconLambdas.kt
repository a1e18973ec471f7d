package app.nowplaying

import androidx.compose.runtime.Composable

internal object IconLambdas {
    val moreIconLambda: @Composable () -> Unit = { MoreHorizIconLambda() }
    val primaryIconLambda: @Composable () -> Unit = { PrimaryIconLambda() }
    /**
     * The secondary and tertiary lambdas draw the same Icons.Outlined.Speed icon.
     */
    val secondaryIconLambda: @Composable () -> Unit = { SecondaryIconLambda() }
    val tertiaryIconLambda: @Composable () -> Unit = { TertiaryIconLambda() }
}
