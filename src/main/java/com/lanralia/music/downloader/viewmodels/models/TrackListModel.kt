/*
 * Groups tracks with their Metadata; nextOffset defaults to null and trackList can be reassigned.
 */
package com.lanralia.music.downloader.viewmodels.models

import androidx.annotation.Keep

@Keep
data class TrackListModel(
    val nextOffset: String? = null,
    var trackList: List <TrackModel> = emptyList(),
    val metadata: Metadata = Metadata()
)
