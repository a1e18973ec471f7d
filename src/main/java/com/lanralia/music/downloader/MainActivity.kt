package com.lanralia.music.downloader

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ignition.FinishActivityAction
import app.ignition.IgnitionViewModel
import app.ignition.LanraLiaViewModel
import app.ignition.NotifyDestroyHook
import app.ignition.NotifyReadyHook
import app.ignition.NotifyStartHook
import app.ignition.ToReadyCoroutine
import app.ignition.UncaughtHandler
import app.navigation.FileNames
import app.navigation.ViewContext
import app.theme.AppTheme
import app.ui.screens.DownloadManagerScreen
import app.ui.screens.HomeScreen
import downloader.viewmodel.DownloaderViewModel
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    private val lanraLia: LanraLiaViewModel by viewModels()
    private val dViewModel: DownloaderViewModel by viewModels()
    private val ignition: IgnitionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Thread.setDefaultUncaughtExceptionHandler(UncaughtHandler(this))
        if (!lanraLia.isReady) {
            lanraLia.isReady = true
            lanraLia.notifyHooks(NotifyReadyHook)
            lanraLia.onReady?.invoke()
        }
        ignition.viewModelScope.launch(block = ToReadyCoroutine(ignition))
        setContent {
            val ready by ignition.ready.collectAsState()
            val navController = rememberNavController()
            val context = ViewContext(lanraLia, dViewModel, this, navController)
            AppTheme(context) {
                // The splash: nothing is shown until the ignition view model is ready.
                if (ready) {
                    NavHost(navController, startDestination = FileNames.home.path) {
                        composable(FileNames.home.path) {
                            BackHandler(onBack = FinishActivityAction(this@MainActivity))
                            HomeScreen(context)
                        }
                        composable(FileNames.downloadManager.path) {
                            DownloadManagerScreen(context)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        lanraLia.notifyHooks(NotifyStartHook)
    }

    override fun onStop() {
        lanraLia.notifyHooks(NotifyDestroyHook)
        super.onStop()
    }
}
