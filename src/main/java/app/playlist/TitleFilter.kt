/*
 * Declares TitleFilter, whose only value is TITLE.
 */
package app.playlist

enum class TitleFilter { TITLE }
