package app.ui.screens

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.navigation.ViewContext

/**
 * Top app bar; callbacks may be null and goes only to the title content, not to the icon or
 * actions.
 */
internal class ScaffoldContent2(
    private val host: ViewContext,
    private val callbacks: PlaybackState?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        TopAppBar(
            title = SettingsDialogContentLambda(host, callbacks),
            navigationIcon = DialogHostContent(host),
            actions = MenuSurfaceScaffoldShape,
            colors = TopAppBarDefaults.topAppBarColors(Color.g),
        )
    }
}
