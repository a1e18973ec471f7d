package app.nowplaying

/** Visual treatment for a control button. */
data class NowPlayingControlButtonStyle(
    val color: ControlColor,
    val size: ControlSize = ControlSize.Default
)
