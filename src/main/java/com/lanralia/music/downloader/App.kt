package com.lanralia.music.downloader

import android.app.Application
import android.content.Context

/**
 * The application: keeps the application context where the rest of the code reads it.
 */
class App : Application() {

    object AppContextHolder {
        @JvmStatic
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppContextHolder.context = applicationContext
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun instance(): App = instance
    }
}
