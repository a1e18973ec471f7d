/*
 * Shared composable lambdas for the settings screen: a back arrow, a top bar spacer, and a
 * playlist icon that takes the caller's modifier.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistPlay
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.BarSpacer

object SettingsComposables {
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Outlined.ArrowBack, null)
    }

    val topBarContent: @Composable RowScope.() -> Unit = {
        BarSpacer.spacer()
    }

    /**
     * Unlike the other two, this lambda passes its Modifier through, so callers control the icon's
     * size and placement.
     */
    val playlistPlayIcon: @Composable (Modifier) -> Unit = { modifier ->
        Icon(Icons.AutoMirrored.Filled.PlaylistPlay, null, modifier)
    }
}
