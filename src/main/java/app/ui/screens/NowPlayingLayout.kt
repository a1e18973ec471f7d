package app.ui.screens

/**
 * The now-playing page layouts; the ordinal picks the controls row (0 centred buttons, 1 spaced).
 */
enum class NowPlayingLayout { DEFAULT, TRADITIONAL }
