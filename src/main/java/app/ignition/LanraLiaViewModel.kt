/*
 * Android view model that owns the app's helper objects, each built with a reference to itself. It
 * passes lifecycle events to itself, the player and the library through notifyHooks. Its own ready
 * handler subscribes to translation changes and stores each new payload in Compose state, which
 * getTranslation reads.
 */
package app.ignition

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.playlist.LibraryHook
import app.radio.PlayerHook
import app.lanralia.AppStore
import app.lanralia.AppSettings
import app.storage.DataStores
import c4.CacheHelper
import i18n.translate.TranslationPayload
import i18n.translate.TranslationLoader
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.launch

class LanraLiaViewModel(application: Application) :
	AndroidViewModel(application), LanraLiaLifecycleHook {
	val cacheHelper = CacheHelper()
	val downloadHook = AppStore(this)
	val settings = AppSettings(this)
	val dataStores = DataStores(this)
	val library = LibraryHook(this)
	val player = PlayerHook(this)
	val translationLoader = TranslationLoader(this)
	/**
	 * Holds the initial translation until onLanraLiaReady replaces it with the loaded one.
	 */
	private val translationState = mutableStateOf(
		translationLoader.getPayload(),
		structuralEqualityPolicy()
	)
	/**
	 * notifyHooks calls the hooks in this order: the view model first, then the player, then the
	 * library.
	 */
	val lifecycleHooks = listOf(
		*arrayOf<LanraLiaLifecycleHook>(this, player, library)
	)

	var onReady: (() -> Unit)? = null
	var isReady = false

	override fun onLanraLiaReady() {
		// The coroutine belongs to viewModelScope, so it is cancelled when the view model is
		// cleared.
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
