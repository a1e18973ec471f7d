package app.nowplaying

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.screens.PlaybackState

/**
 * Speed card content: one item with the speed label, the current speed and an icon.
 */
internal class SpeedCardContent(
    private val context: ViewContext,
    private val data: PlaybackState,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
    ) {
            // The fifth argument is the shared speedCardIconLambda, so the same instance is reused
            // on every run.
            ListItem(
                { SpeedLabelContent(context = context)() },
                Modifier,
                null,
                { SpeedValueContent(data = data)() },
                IconLambdas.speedCardIconLambda,
                null,
                ListItemDefaults.colors(),
                0.dp,
                0.dp,
            )
    }
}
