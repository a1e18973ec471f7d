package app.playlist

enum class AlbumFilter { ALBUM_NAME }
