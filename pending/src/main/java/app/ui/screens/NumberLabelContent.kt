package app.ui.screens

class NumberLabelContent(
    val index: Int
) : (V.k_2, Int) -> Unit {
    override fun invoke(composer: V.k_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.t()) {
            composer.w()
        } else {
            // The number shown is one-based: index 0 displays "1", and index 4 displays "5".
            val text: String = (index + 1).toString()
            S.Y2_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
