package app.ui.components

/**
 * The song lists whose sort reverse flag is saved on its own.
 */
enum class SongListKind { LIBRARY, ALBUM, PLAYLIST }
