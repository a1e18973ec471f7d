package com.lanralia.music.downloader.viewmodels

import android.content.Context
import com.google.gson.Gson
import com.lanralia.music.downloader.utils.BackendUrls
import com.lanralia.music.downloader.viewmodels.models.AppConfigs
import com.lanralia.music.downloader.viewmodels.models.Lanralia
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the app's configs from the backend and keeps ad_domain in the "APP_PREF" preferences,
 * where WebViewAdActivity reads it.
 */
object AppConfigsFetcher {
    /** Blocking: the configs, or null when the backend does not answer with them. */
    fun fetch(context: Context): Lanralia? {
        val request = Request.Builder().url(BackendUrls().baseUrl() + "configs").build()
        val configs = try {
            OkHttpClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                Gson().fromJson(response.body!!.string(), AppConfigs::class.java)
            }
        } catch (e: Exception) {
            return null
        }
        context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE).edit()
            .putString("ad_domain", configs.lanralia.ad_domain).apply()
        return configs.lanralia
    }
}
