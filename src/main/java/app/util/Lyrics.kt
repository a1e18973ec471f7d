package app.util

/** Synced lyrics: (start ms, text) per line, in order. */
class Lyrics(val lines: List<Pair<Long, String>>) {
    /** True when the lines carry times (synced lyrics), not all 0. */
    fun isTimed() = lines.any { it.first > 0 }

    companion object {
        /** One LRC line: [minutes:seconds.fraction] text. */
        val regex = Regex("""^\[(\d+):(\d+)\.(\d+)](.*)$""")
    }
}
