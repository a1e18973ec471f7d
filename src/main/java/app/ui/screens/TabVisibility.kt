package app.ui.screens

/**
 * When the bottom bar shows its labels.
 */
enum class TabVisibility { ALWAYS_VISIBLE, SELECTED, INVISIBLE }
