package app.ignition

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.playlist.LibraryHook
import app.radio.PlayerHook
import app.lanralia.AppStore
import app.lanralia.SearchHook
import app.storage.DataStores
import c4.a_2
import i18n.translate.TranslationPayload
import i18n.translate.TranslationLoader
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.launch

class LanraLiaViewModel(application: Application) :
	AndroidViewModel(application), LanraLiaLifecycleHook {
	val cacheHelper = a_2()
	val downloadHook = AppStore(this)
	val searchHook = SearchHook(this)
	val playlistHook = DataStores(this)
	val settingsHook = LibraryHook(this)
	val updateHook = PlayerHook(this)
	val translationLoader = TranslationLoader(this)
	/**
	 * Holds the initial translation until onLanraLiaReady replaces it with the loaded one.
	 */
	private val translationState = mutableStateOf(
		translationLoader.getPayload(),
		structuralEqualityPolicy()
	)
	/**
	 * The view model is itself a hook, so notifyHooks reaches its own callbacks too.
	 */
	val lifecycleHooks = listOf(
		*arrayOf<LanraLiaLifecycleHook>(this, updateHook, settingsHook)
	)

	var onReady: (() -> Unit)? = null
	var isReady = false

	override fun onLanraLiaReady() {
		// Launched in viewModelScope, so loading is cancelled when the view model is cleared.
		viewModelScope.launch {
			translationLoader.onChange {
				translationState.value = it
			}
		}
	}

	override fun onStart() {}

	override fun onStop() {}

	fun getTranslation(): TranslationPayload {
		return translationState.value
	}

	fun getAppContext(): Context {
		return getApplication<Application>().applicationContext
	}

	fun notifyHooks(
		hookNotif: (LanraLiaLifecycleHook) -> Unit
	) {
		lifecycleHooks.forEach { hook ->
			hookNotif(hook)
		}
	}
}
