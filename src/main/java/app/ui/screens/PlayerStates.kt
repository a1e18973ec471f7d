package app.ui.screens

import kotlinx.coroutines.flow.MutableStateFlow

/** The now-playing screen's own state: lyricsShown is set while the lyrics show in place of the cover. */
class PlayerStates {
    val lyricsShown = MutableStateFlow(false)
}
