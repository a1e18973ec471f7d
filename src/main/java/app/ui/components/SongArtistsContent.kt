package app.ui.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** A song's group names (its artists) as comma-separated names in a flowing row; a tap hands the name to onClick. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SongArtistsContent(context: ViewContext, artists: List<String>, onClick: (String) -> Unit) {
    FlowRow { ArtistChipsContent(artists.toSet(), LocalTextStyle.current, context, onClick) }
}
