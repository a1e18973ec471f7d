package app.playlist

/** The sort of the playlists page: the saved custom order, by title, or by number of tracks. */
enum class PlaylistSortOrder { CUSTOM, TITLE, RANK }
