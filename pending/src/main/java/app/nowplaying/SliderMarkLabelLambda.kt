package app.nowplaying

import S.Y2_2
import V.k_2

internal object SliderMarkLabelLambda : (Float, k_2, Int) -> Unit {
    override fun invoke(
        value: Float,
        composer: k_2,
        changed: Int,
    ) {
        // With bits 1 to 3 empty, the value is compared and 4 or 2 is set; the skip test then
        // needs exactly 18.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(value)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.t()) {
            composer.w()
        } else {
            // Kotlin prints Float 1.0f as "1.0", giving "x1.0".
            Y2_2.b(
                "x$value",
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
