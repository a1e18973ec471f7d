/*
 * Holds the tile composables as stored lambdas, so callers can pass them straight into slot
 * parameters such as IconButton content.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object PlaylistTileComposables {
    val playIcon: @Composable () -> Unit = { PlayIconContent() }
    val joinTelegram: @Composable () -> Unit = { JoinTelegramContent() }
    val closeButton: @Composable ColumnScope.() -> Unit = { CloseButtonContent() }
}
