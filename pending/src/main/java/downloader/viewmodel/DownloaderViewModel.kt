package downloader.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.lanralia.music.downloader.viewmodels.models.TrackListModel
import com.lanralia.music.downloader.viewmodels.models.TrackModel
import common.mutableStateOf
import state.StructuralEqualityPolicy

/**
 * Observable UI state. With structural equality, setting a value equal to the current one triggers
 * no update.
 */
class DownloaderViewModel(application: Application) : AndroidViewModel(application) {

    val searchQuery = mutableStateOf("", StructuralEqualityPolicy)
    val isLoading = mutableStateOf(false, StructuralEqualityPolicy)

    val track =  mutableStateOf(TrackModel(), StructuralEqualityPolicy)
    val tracks =
        mutableStateOf(
        TrackListModel(),
        StructuralEqualityPolicy
    )

    val errorMessage = mutableStateOf("", StructuralEqualityPolicy)
}
