package app.nowplaying

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Built once when the object is first accessed; every use shares these instances.
 */
internal object AppBarComposables {
    val appBarIconLambda: @Composable () -> Unit = { AppBarIconSpacerLambda() }
    val appBarTitleLambda: @Composable RowScope.() -> Unit = { AppBarTitleLambda(this) }
    val appBarActionLambda: @Composable () -> Unit = { AppBarActionSpacerLambda() }
}
