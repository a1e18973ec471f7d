/*
 * Top-level wrapper whose single lanralia field holds the app's configuration values.
 */
package com.lanralia.music.downloader.viewmodels.models

data class AppConfigs(
    val lanralia: Lanralia
)
