package app.ui.screens

import kotlinx.coroutines.flow.MutableStateFlow

/** The now-playing screen's own state: flag is set while the lyrics show in place of the cover. */
class PlayerStates {
    val flag = MutableStateFlow(false)
}
