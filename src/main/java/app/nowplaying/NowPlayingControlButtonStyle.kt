package app.nowplaying

/** Visual treatment for a control button. */
data class NowPlayingControlButtonStyle(
    val color: ControlButtonColor,
    val size: ControlButtonSize = ControlButtonSize.Default
)

enum class ControlButtonColor { Primary, Surface, Transparent }

enum class ControlButtonSize { Default, Large }
