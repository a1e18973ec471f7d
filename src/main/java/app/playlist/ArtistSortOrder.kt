package app.playlist

enum class ArtistSortOrder { ARTIST_NAME }
