package app.ui.components

import app.navigation.Routes
import app.navigation.ViewContext

/**
 * 장르 항목 클릭 시 콜백을 호출한 뒤 해당 장르 화면으로 이동하는 핸들러
 */
class GenreClickHandler(
    private val appState: ViewContext,
    private val onComplete: () -> Unit
) : (String) -> Unit {
    /**
     * onComplete runs before navigation, so the caller's cleanup finishes before the genre screen
     * opens.
     */
    override fun invoke(genre: String) {
        onComplete()
        appState.navController.navigate(Routes.genre.withParam(genre))
    }
}
