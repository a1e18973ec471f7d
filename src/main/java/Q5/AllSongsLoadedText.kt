/*
 * Draws the fixed label "All Songs Loaded" as row content, shared through one instance kept in the
 * companion.
 */
package Q5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class AllSongsLoadedText(arity: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        Text("All Songs Loaded")
    }

    companion object {
        @JvmField
        val instance: AllSongsLoadedText = AllSongsLoadedText(3)
    }
}
