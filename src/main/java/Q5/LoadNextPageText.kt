/*
 * Draws the fixed "Load Next Page" label as row content, shared through one companion instance.
 */
package Q5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LoadNextPageText(arity: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text("Load Next Page")
    }

    companion object {
        @JvmField
        val instance: LoadNextPageText = LoadNextPageText(3)
    }
}
