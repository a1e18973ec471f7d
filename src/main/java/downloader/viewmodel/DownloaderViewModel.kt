package downloader.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.lanralia.music.downloader.viewmodels.models.TrackListModel
import com.lanralia.music.downloader.viewmodels.models.TrackModel
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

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
}
