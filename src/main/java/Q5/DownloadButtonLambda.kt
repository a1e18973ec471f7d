/*
 * Fills a row slot with a white download icon, an 8dp gap and the "Download" label, left to right.
 */
package Q5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DownloadButtonLambda(arity: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The tint is fixed to white, so the icon ignores the surrounding content color, while the
        // label below still takes it.
        Icon(Icons.Filled.Download, "Download Icon", tint = Color.White)
        Spacer(Modifier.width(8.dp))
        Text("Download")
    }

    companion object {
        @JvmField
        val instance: DownloadButtonLambda = DownloadButtonLambda(3)
    }
}
