package app.util

/** Synced lyrics: (start ms, text) per line, in order. */
class Lyrics(val lines: List<Pair<Long, String>>) {
    companion object {
        /** One LRC line: [minutes:seconds.fraction] text. */
        val regex = Regex("""^\[(\d+):(\d+)\.(\d+)](.*)$""")
    }
}
