/*
 * Holds metadata for a track list; @Keep stops code shrinking from removing it, and every field
 * has a default.
 */
package com.lanralia.music.downloader.viewmodels.models

import androidx.annotation.Keep

@Keep
data class Metadata(
    val cache: Boolean? = false,
    val success: Boolean = false,
    val artists: String = "",
    val title: String = "",
    val album: String? = "",
    val cover: String? = "",
    val releaseDate: String? = "",
)
