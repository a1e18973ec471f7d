package app.playlist

/** The kinds of source SourceLabelMapper names. */
enum class SourceKind { Navigation, Audio, Windowed, Fns }
