/*
 * Holds one track's fields, all nullable with empty defaults; isLoading is mutable state kept
 * beside the data.
 */
package com.lanralia.music.downloader.viewmodels.models

import androidx.annotation.Keep

@Keep
data class TrackModel(
    val id: String? = "",
    val artists: String? = "",
    val title: String? = "",
    val album: String? = "",
    val cover: String? = "",
    val releaseDate: String? = "",
    var isLoading: Boolean = false
)
