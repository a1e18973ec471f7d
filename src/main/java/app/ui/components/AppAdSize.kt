package app.ui.components

/**
 * The size a banner asks for, in dp.
 */
enum class AppAdSize(val width: Int, val height: Int) {
    BANNER(320, 50)
}
