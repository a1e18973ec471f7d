package app.playlist

enum class GenreSortOrder { DEFAULT, GENRE, LABEL, PRIORITY }
