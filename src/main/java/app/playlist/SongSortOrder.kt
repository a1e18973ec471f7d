package app.playlist

/**
 * Sort orders of a song list.
 */
enum class SongSortOrder { CUSTOM, TITLE, FILENAME, TRACK_NUMBER, DATE_ADDED }
