package com.lanralia.music.downloader

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import download.Downloader

/**
 * The application: keeps the application context where the rest of the code reads it, and the
 * download client.
 */
class App : Application(), Configuration.Provider {

    object AppContextHolder {
        @JvmStatic
        lateinit var context: Context
    }

    /** WorkManager starts on first use with the default configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.context = applicationContext
        downloader = Downloader(applicationContext)
    }

    companion object {
        private lateinit var instance: App

        /** The download client. */
        @JvmStatic
        var downloader: Downloader? = null

        @JvmStatic
        fun instance(): App = instance
    }
}
