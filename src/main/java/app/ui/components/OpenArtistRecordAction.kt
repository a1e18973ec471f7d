package app.ui.components

import app.navigation.ViewContext
import app.navigation.Routes
import app.playlist.IndexRecord

/**
 * 확인 시 onDismiss를 호출한 뒤 레코드에 해당하는 항목을 여는 핸들러
 */
class OpenArtistRecordAction(
    private val onDismiss: () -> Unit,
    private val context: ViewContext,
    private val artist: IndexRecord
) : () -> Unit {
    /**
     * onDismiss runs first, then the record's label is opened. The result is onDismiss's Unit.
     */
    override fun invoke() = onDismiss().also {
        context.navController.navigate(Routes.artist.withParam(artist.name))
    }
}
