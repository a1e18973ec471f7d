package app.ui.components

/** The key of a name list's item: index and name joined with a hyphen, e.g. 3 and "a" give "3-a". */
object ItemKeySelector : (Int, String) -> String {
    override fun invoke(index: Int, name: String) = "$index-$name"
}
