/*
 * Holds three composable lambdas in an object, so each access returns the same instance rather
 * than a fresh one.
 */
package app.nowplaying

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object AppBarComposables {
    val collapseIconLambda: @Composable () -> Unit = { AppBarCollapseIconLambda() }
    val actionsSpacerLambda: @Composable RowScope.() -> Unit = { AppBarActionsSpacerLambda(this) }
    val rowCollapseIconLambda: @Composable () -> Unit = { RowCollapseIconLambda() }
}
