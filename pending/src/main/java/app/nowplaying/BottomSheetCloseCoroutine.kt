package app.nowplaying

import S.f2_2

/**
 * Suspends the caller until sheetState.b() returns; it needs a coroutine context.
 */
internal suspend fun closeBottomSheet(sheetState: f2_2) {
    sheetState.b()
}
