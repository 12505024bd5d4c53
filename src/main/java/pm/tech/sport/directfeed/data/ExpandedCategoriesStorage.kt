package pm.tech.sport.directfeed.data

import android.content.SharedPreferences

import com.tordedor.pmcommon.prefs.PreferenceProperty

import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable
import tech.pm.rxlite.api.distinctUnitChange

class ExpandedCategoriesStorage(pref: SharedPreferences) {

    private val categoriesSubject = BehaviorSubject<Set<String>>()

    // Kept in a field: SharedPreferences holds its listeners only weakly
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == KEY_EXPANDED_CATEGORIES) {
            // Any write to this key, including changeCategories, re-reads the stored set and emits
            // it.
            categoriesSubject.onNext(categoriesStorage)
        }
    }

    private var categoriesStorage: Set<String> by PreferenceProperty(
        pref,
        KEY_EXPANDED_CATEGORIES,
        emptySet()
    )

    /**
     * Seeded with the stored set, so subscribers (the prematch line waits on it through trigger)
     * get the current state at once.
     */
    init {
        pref.registerOnSharedPreferenceChangeListener(preferenceListener)
        categoriesSubject.onNext(categoriesStorage)
    }

    fun changeCategories(key: String) {
        // Toggles the key, removing it if present and adding it if absent. The write goes through
        // the delegate and so fires the listener.
        categoriesStorage = if (categoriesStorage.contains(key)) {
            categoriesStorage.minus(key)
        } else {
            categoriesStorage.plus(key)
        }
    }

    val categoriesObservable: Observable<Set<String>>
        get() = categoriesSubject.distinctUnitChange()

    fun isCategoriesExpanded(key: String): Boolean {
        return categoriesStorage.contains(key)
    }

    private companion object {
        const val KEY_EXPANDED_CATEGORIES = "KEY_EXPANDED_CATEGORIES"
    }

}
