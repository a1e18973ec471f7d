package app.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.navigation.Routes
import app.navigation.ViewContext
import app.navigation.navigateTo
import app.ui.components.AnimatedNowPlaying
import app.ui.components.showIntroDialog

/**
 * The home screen: the page area over the bottom bar, and the grid of all pages that the bar
 * opens when its selected item is tapped again.
 */
@Composable
fun HomeScreen(context: ViewContext) {
    val settings = context.app.settings
    val expanded = remember { mutableStateOf(false) }
    val visiblePages = settings.visibleTabs.collectAsState()
    val currentPage = settings.currentTab.collectAsState()
    val visibility = settings.tabVisibility.collectAsState()
    // Set while a page's action runs; the Songs page shows its loading bar meanwhile.
    val isLoading = remember { mutableStateOf(false) }
    Scaffold(
        bottomBar = {
            Column {
                if (expanded.value) {
                    Row {
                        LazyVerticalGrid(GridCells.Fixed(4), Modifier.weight(1f)) {
                            GridContent(VisibleTab.entries.toSet(), context, this@Row, currentPage, expanded).build(this)
                        }
                        // Search: closes the grid and opens the search route.
                        IconButton(onClick = { expanded.value = false; context.navController.navigateTo(Routes.search) }) {
                            Icon(Icons.Filled.Search, context.app.getTranslation().bundle.getString("Search"))
                        }
                        // Settings: closes the grid and opens the settings screen.
                        IconButton(onClick = OpenSettingsAction(expanded, context)) { SettingsIcon(context) }
                    }
                }
                AnimatedNowPlaying(context, false)
                NavigationBar {
                    NavigationBarContent(expanded, visiblePages, currentPage, visibility, context)(this)
                }
            }
        },
    ) { padding ->
        AnimatedContent(
            currentPage.value,
            Modifier.padding(padding),
            transitionSpec = { AnimatedContentTransition(this) },
            contentKey = PageOrdinalMapper,
        ) { page ->
            if (page == VisibleTab.Downloader) {
                DownloaderScreen(context)
            } else {
                Box(Modifier.fillMaxSize()) {
                    PageContentSwitch(context, isLoading) { action -> action() }(page)
                }
            }
        }
    }
    // The intro sheet shows on the first start, until it is dismissed.
    val introShown = settings.introShown.collectAsState()
    if (!introShown.value) {
        showIntroDialog(context) { settings.introShown.value = true }
    }
}
