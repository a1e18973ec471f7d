package app.ui.screens

enum class ArtworkPolicy { ReplaceArtwork }
