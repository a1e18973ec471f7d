/*
 * Hosts a full-width Android view whose factory is an AdFactory built from the ad id and a
 * remembered loaded flag.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun AdView(adId: String) {
    val loaded = remember { mutableStateOf(false) }
    // Keyed on adId, so a new factory is made when the id changes; the loaded flag above has no
    // key and is kept across ids.
    val ad = remember(adId) {
        AdFactory(loaded, adId)
    }
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = ad,
    )
}
