/*
 * Draws one BarSpacer spacer as app bar action content, through a composable invoke operator.
 */
package app.nowplaying

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.components.BarSpacer

internal object AppBarActionsSpacerLambda {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
            BarSpacer.spacer()
    }
}
