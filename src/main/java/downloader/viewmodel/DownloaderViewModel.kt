package downloader.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lanralia.music.downloader.viewmodels.models.TrackListModel
import com.lanralia.music.downloader.viewmodels.models.TrackModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Observable UI state. With structural equality, setting a value equal to the current one triggers
 * no update.
 */
class DownloaderViewModel(application: Application) : AndroidViewModel(application) {

    val searchQuery = mutableStateOf("", structuralEqualityPolicy())
    val isLoading = mutableStateOf(false, structuralEqualityPolicy())

    val track =  mutableStateOf(TrackModel(), structuralEqualityPolicy())
    val tracks =
        mutableStateOf(
        TrackListModel(),
        structuralEqualityPolicy()
    )

    val errorMessage = mutableStateOf("", structuralEqualityPolicy())

    /**
     * Asks the backend for the track, album or playlist of [url] (from [offset] on, when it is
     * set) and hands the answer to [callback].
     */
    fun getTrackDetails(url: String, sessionId: String, offset: String?, callback: SpotifyUrlParser.Callback): Job =
        viewModelScope.launch(block = GetTrackDetailsCoroutine(url, sessionId, offset, callback))
}
