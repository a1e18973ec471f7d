/*
 * Keeps one shared lambda that forwards its modifier to FilledHeadphonesIconLambda.
 */
package app.nowplaying

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object HeadphonesIconHolder {
    val headphonesIconLambda: @Composable (Modifier) -> Unit = { FilledHeadphonesIconLambda(it) }
}
