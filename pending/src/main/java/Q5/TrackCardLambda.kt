package Q5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.ViewContext
import app.playlist.ItemRecord

class TrackCardLambda(
    private val track: ItemRecord,
    private val container: ViewContext
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun ColumnScope.invoke() {
        val app = container.app
        // The cover is fetched for this track on every invocation, then wrapped as a painter for
        // drawing.
        val loaded = track.cover(app)
        val loadedBitmapPainter = loaded.painter()
        // Receives the painter along with the values 1.0f, 4 and 0.
        N2.p_2.a(
            loadedBitmapPainter,
            T0.e_2.o(
                androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.b_2.b(Modifier), 1.0f),
                H.f_2.a(4)
            ),
            D0.i_2.a_2.a,
            0
        )
    }
}
