package app.ui.components

/**
 * The colour role of a song row's title badge.
 */
enum class ColorRole { Default }
