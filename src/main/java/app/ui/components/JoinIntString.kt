package app.ui.components

/** Joins an integer index with a string value using a hyphen separator */
internal object JoinIntString : (Int, String) -> String {
    /**
     * (3, "abc") gives "3-abc", and (-3, "abc") gives "-3-abc".
     */
    override fun invoke(first: Int, second: String): String = "$first-$second"
}
