/*
 * Persists the system size in SharedPreferences with a default of 2 and exposes it as a stream
 * that starts with the stored value and re-emits whenever that preference key changes.
 */
package pm.tech.sport.placement.ui.bets.betslip.toolbar

import android.content.SharedPreferences
import com.tordedor.pmcommon.prefs.PreferenceProperty
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class SystemSizeStorage(pref: SharedPreferences) {

    private companion object {
        const val SYSTEM_SIZE_NAME = "system_size"
    }

    private val systemSizeSubject = BehaviorSubject<Int>()

    private var systemSizeValue by PreferenceProperty(pref, SYSTEM_SIZE_NAME, 2)

    var systemSize: Int
        get() = systemSizeValue
        set(value) {
            // The setter emits nothing itself; subscribers see the new size only through the
            // change listener.
            systemSizeValue = value
        }

    // SharedPreferences keeps listeners only weakly, so hold a strong reference here
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == SYSTEM_SIZE_NAME) {
            // Reads back through systemSize so the emitted value is what the preference now holds.
            systemSizeSubject.onNext(systemSize)
        }
    }

    init {
        // Seeding the subject first means every subscriber gets the current size immediately.
        systemSizeSubject.onNext(systemSize)
        pref.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    val systemSizeObserver: Observable<Int>
        get() = systemSizeSubject
}
