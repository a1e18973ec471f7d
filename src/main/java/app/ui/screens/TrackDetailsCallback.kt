package app.ui.screens

import com.google.gson.Gson
import com.lanralia.music.downloader.viewmodels.models.TrackListModel
import com.lanralia.music.downloader.viewmodels.models.TrackModel
import downloader.viewmodel.DownloaderViewModel
import downloader.viewmodel.SpotifyUrlParser

/**
 * Puts the backend's answer into the downloader's state: a track for a track link, else a list;
 * with [append], the page is added to the list shown.
 */
class TrackDetailsCallback(
    private val viewModel: DownloaderViewModel,
    private val contentType: String,
    private val append: Boolean
) : SpotifyUrlParser.Callback {
    override fun onSuccess(response: String) {
        if (contentType == "track") {
            viewModel.track.value = Gson().fromJson(response, TrackModel::class.java)
            viewModel.tracks.value = TrackListModel()
        } else {
            val page = Gson().fromJson(response, TrackListModel::class.java)
            val shown = viewModel.tracks.value
            viewModel.tracks.value = if (append) shown.copy(nextOffset = page.nextOffset, trackList = shown.trackList + page.trackList) else page
            viewModel.track.value = TrackModel()
        }
        viewModel.isLoading.value = false
    }

    override fun onError(error: Throwable) {
        viewModel.errorMessage.value = error.message ?: "Something went wrong"
        viewModel.isLoading.value = false
    }
}
