/*
 * Holds the card's button icons and a translation lookup for composables that have no ViewContext.
 * The lookup casts the local context to ComponentActivity and reads the activity-scoped
 * LanraLiaViewModel, so these icons only work inside a ComponentActivity.
 */
package app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import app.ignition.LanraLiaViewModel

/** The icons of NowPlayingElevatedCardContent's buttons. */
object NowPlayingElevatedCardComposables {
    val previousSongIcon: @Composable () -> Unit = { Icon(Icons.Filled.SkipPrevious, translated("Previous")) }
    /**
     * This icon and the repeat icon have no description, so screen readers skip them, unlike the
     * previous and next icons.
     */
    val queuedNextIcon: @Composable () -> Unit = { Icon(Icons.Filled.SkipNext, null) }
    val repeatModeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Repeat, null) }
    val nextSongIcon: @Composable () -> Unit = { Icon(Icons.Filled.SkipNext, translated("Next")) }
}

/** A string of the translation, from the activity's LanraLiaViewModel (these icons get no ViewContext). */
@Composable
internal fun translated(key: String): String =
    ViewModelProvider(LocalContext.current as ComponentActivity)[LanraLiaViewModel::class.java].getTranslation().bundle.getString(key)
