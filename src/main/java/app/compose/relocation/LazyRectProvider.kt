/*
 * Returns the given rect if present, else the attached coordinates' full bounds from the origin,
 * so size 100x40 gives (0,0,100,40); returns null once detached.
 */
package app.compose.relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

internal class LazyRectProvider(
    private val rect: Rect?,
    private val coordinates: LayoutCoordinates,
) : () -> Rect? {

    override fun invoke(): Rect? {
        if (rect != null) return rect
        if (!coordinates.isAttached) return null
        return Rect(Offset.Zero, coordinates.size.toSize())
    }
}
