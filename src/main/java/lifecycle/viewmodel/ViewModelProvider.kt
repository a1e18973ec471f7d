/*
 * Returns the ViewModel stored under a key when it has the requested class, and otherwise creates
 * one through the factory using the given extras plus the key, then stores it.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelProvider(
    val store: ViewModelStore,
    val factory: Factory,
    val extras: CreationExtras
) {

    fun <T : ViewModel> getViewModel(
        key: String,
        modelClass: KClass<T>
    ): T {
        val viewModel = store[key]

        // isInstance is false for null, so a missing key and an instance of another class both
        // lead to creation.
        if (modelClass.isInstance(viewModel)) {
            // Factories that implement OnRequeryFactory get notified each time an existing
            // instance is handed out.
            if (factory is OnRequeryFactory) {
                factory.onRequery(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }

        val creationExtras = MutableCreationExtras(extras)
        creationExtras.put(androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY, key)

        // If the factory throws an Error, not an Exception, creation is retried with empty extras,
        // which drops the key as well.
        val newViewModel = try {
            factory.create(modelClass, creationExtras)
        } catch (ex: Error) {
            factory.create(modelClass, CreationExtras.Empty)
        }

        // put clears any instance it displaced under key.
        store.put(key, newViewModel)

        return newViewModel
    }
}
