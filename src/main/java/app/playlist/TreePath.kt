/*
 * Path kept as non-blank segments, printed joined with forward slashes.
 */
package app.playlist

class TreePath(val parts: List<String>) {
    companion object {
        val FILE_PATTERN = Regex(".+\\..+")
    }

    /**
     * For example, "/a\\b//c.mp3" gives [a, b, c.mp3].
     */
    constructor(path: String) : this(path.split("/", "\\").filter { it.isNotBlank() })

    override fun toString() = parts.joinToString("/")
}
