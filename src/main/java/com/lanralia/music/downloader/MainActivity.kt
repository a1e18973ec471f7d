/*
 * The main activity. On creation it installs the uncaught-exception handler, marks the shared
 * LanraLia view model ready once, and starts the ignition view model's ready coroutine. On a fresh
 * start it also fetches the configs off the main thread, and those decide whether the web ad page
 * opens. The Compose tree waits on ignition.ready, then hosts a NavHost whose routes all receive
 * one ViewContext built from the view models, the activity and the nav controller. Start and stop
 * lifecycle events are forwarded to the LanraLia hooks.
 */
package com.lanralia.music.downloader

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ignition.FinishActivityAction
import app.ignition.IgnitionViewModel
import app.ignition.LanraLiaViewModel
import app.ignition.NotifyStopHook
import app.ignition.NotifyReadyHook
import app.ignition.NotifyStartHook
import app.ignition.ToReadyCoroutine
import app.ignition.UncaughtHandler
import app.navigation.Routes
import app.ui.pages.PlaylistSongsView
import app.navigation.ViewContext
import app.navigation.bundleParam
import app.theme.AppTheme
import app.ui.screens.AlbumScreen
import app.ui.screens.DefaultExitTransition
import app.ui.screens.ArtistRouteContent
import app.ui.screens.GenreScreen
import app.ui.screens.DefaultEnterTransition
import app.ui.screens.HomeRoute
import app.ui.screens.DownloadManagerScreen
import app.ui.screens.HomeScreen
import app.nowplaying.LyricsScreen
import androidx.compose.material3.Scaffold
import app.ui.screens.QueueScreen
import app.ui.screens.NowPlayingTopBarContent
import app.ui.screens.WeightedContentLayout
import app.ui.screens.playbackState
import app.ui.screens.SettingsScreenContent
import app.ui.screens.SearchRouteContent
import com.lanralia.music.downloader.viewmodels.AppConfigsFetcher
import com.lanralia.music.downloader.xml.WebViewAdActivity
import downloader.viewmodel.DownloaderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : ComponentActivity() {
    /**
     * The by viewModels() delegates keep these view models across configuration changes, so their
     * state outlives a recreated activity.
     */
    private val lanraLia: LanraLiaViewModel by viewModels()
    private val downloaderViewModel: DownloaderViewModel by viewModels()
    private val ignition: IgnitionViewModel by viewModels()
    // The custom web ad page answers RESULT_OK when it closes; the app goes on either way.
    private val customAd = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation and replaces the process-wide default handler with one created
        // for this activity instance.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler(this))
        // The guard makes the ready hooks and onReady run once per view model lifetime, not again
        // when the activity is recreated.
        if (!lanraLia.isReady) {
            // isReady is set before the hooks and onReady run, so anything they trigger already
            // sees it as true.
            lanraLia.isReady = true
            lanraLia.notifyHooks(NotifyReadyHook)
            lanraLia.onReady?.invoke()
        }
        // Launched in the view model's scope, so it outlives the activity; this line is not
        // guarded, so each recreation launches it again.
        ignition.viewModelScope.launch(block = ToReadyCoroutine(ignition))
        // Once at start: the app's configs; the custom web ad page when they enable it.
        if (savedInstanceState == null) lifecycleScope.launch {
            // The fetch blocks on the network, hence the IO dispatcher; a null result, on any
            // failure, means no ad is shown.
            val configs = withContext(Dispatchers.IO) { AppConfigsFetcher.fetch(this@MainActivity) }
            if (configs?.enable_custom_ad == 1) customAd.launch(Intent(this@MainActivity, WebViewAdActivity::class.java))
        }
        setContent {
            // collectAsState recomposes this content whenever ready changes, which swaps the empty
            // splash for the NavHost.
            val ready by ignition.ready.collectAsState()
            val navController = rememberNavController()
            // A new ViewContext is built on each recomposition of this block, and every route
            // below receives that same object.
            val context = ViewContext(lanraLia, downloaderViewModel, this, navController)
            AppTheme(context) {
                // The splash: nothing is shown until the ignition view model is ready.
                if (ready) {
                    NavHost(
                        navController,
                        startDestination = Routes.home.path,
                        enterTransition = { DefaultEnterTransition(this) },
                        exitTransition = { DefaultExitTransition(this) },
                    ) {
                        // The now-playing route reads the playback state once and hands the same
                        // state to both the top bar and the body.
                        composable(Routes.nowPlaying.path) {
                            val state = playbackState(context)
                            Scaffold(topBar = { NowPlayingTopBarContent(context, state)() }) { WeightedContentLayout(context, state)(it) }
                        }
                        composable(Routes.queue.path) { QueueScreen(context) }
                        composable(Routes.lyrics.path) { LyricsScreen(context) }
                        // Home is the only route that overrides the enter transition.
                        composable(Routes.home.path, enterTransition = HomeRoute) {
                            // Back on home is handled by FinishActivityAction with this activity
                            // instead of the default back-stack pop.
                            BackHandler(onBack = FinishActivityAction(this@MainActivity))
                            HomeScreen(context)
                        }
                        composable(Routes.settings.path) { SettingsScreenContent(context)(this, it) }
                        composable(Routes.search.path) { SearchRouteContent(context)(this, it) }
                        composable(Routes.downloadManager.path) {
                            DownloadManagerScreen(context)
                        }
                        // Template-path routes take their argument from the back stack entry
                        // through bundleParam.
                        composable(Routes.album.templatePath()) { AlbumScreen(context, it.bundleParam()) }
                        composable(Routes.artist.templatePath()) { ArtistRouteContent(context)(this, it) }
                        composable(Routes.genre.templatePath()) { GenreScreen(context, it.bundleParam()) }
                        composable(Routes.playlist.templatePath()) { PlaylistSongsView(context, it.bundleParam()) }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The start hook is notified after super.onStart, and the stop hook before super.onStop,
        // so the hooks run inside the started period.
        lanraLia.notifyHooks(NotifyStartHook)
    }

    override fun onStop() {
        lanraLia.notifyHooks(NotifyStopHook)
        super.onStop()
    }
}
