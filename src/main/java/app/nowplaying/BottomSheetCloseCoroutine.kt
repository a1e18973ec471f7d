package app.nowplaying

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Suspends the caller until sheetState.hide() returns; it needs a coroutine context.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun closeBottomSheet(sheetState: SheetState) {
    sheetState.hide()
}
