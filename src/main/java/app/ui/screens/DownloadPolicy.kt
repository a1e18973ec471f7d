package app.ui.screens

enum class DownloadPolicy { Default }
