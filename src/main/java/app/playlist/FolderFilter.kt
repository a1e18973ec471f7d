package app.playlist

enum class FolderFilter { NAME }
