/*
 * Creates view models from an injected map of view model classes to providers, so one factory
 * serves every class registered in that map.
 */
package tech.pm.ams.common.di.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Takes the first entry, in map order, whose key is modelClass or a subclass; no match
        // throws.
        val creator = creators.entries
            .firstOrNull { (key) -> modelClass.isAssignableFrom(key) }
            ?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
