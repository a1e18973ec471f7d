/*
 * Centres a given icon above a given text inside all the space it gets, inset by 16dp on every
 * side.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An empty page: an icon over a text, in the middle. */
@Composable
fun IconTextBody(icon: @Composable () -> Unit, content: @Composable () -> Unit) {
    // spacedBy with CenterVertically keeps an 8dp gap between the two and centres them together as
    // one group.
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()
        content()
    }
}
