/*
 * Provides two headers for the now-playing view: a top app bar and a compact row. Both show the
 * translated "NowPlaying" title and an icon button that pops the navigation back stack. Their icon
 * and action content comes from shared lambdas in AppBarComposables.
 */
package app.nowplaying

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.CenteredTitleBox

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NowPlayingTopBar(context: ViewContext) {
    // The transparent container lets whatever is behind the bar show through.
    TopAppBar(
        title = { CenteredTitleBox { Text(context.app.getTranslation().bundle.getString("NowPlaying")) } },
        navigationIcon = { IconButton(onClick = { context.navController.popBackStack() }, content = AppBarComposables.collapseIconLambda) },
        actions = AppBarComposables.actionsSpacerLambda,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent)
    )
}

@Composable
fun NowPlayingRow(context: ViewContext) {
    Row(
        Modifier.padding(start = ContentPadding, top = 4.dp, end = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width the icon button leaves, so the button sits at
        // the row's end.
        CenteredTitleBox(Modifier.weight(1f), false) {
            Text(context.app.getTranslation().bundle.getString("NowPlaying"))
        }
        IconButton(onClick = { context.navController.popBackStack() }, content = AppBarComposables.rowCollapseIconLambda)
    }
}
