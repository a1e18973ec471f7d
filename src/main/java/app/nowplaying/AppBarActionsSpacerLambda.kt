package app.nowplaying

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.components.VerticalSpacer

internal object AppBarActionsSpacerLambda {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
            VerticalSpacer.spacer()
    }
}
