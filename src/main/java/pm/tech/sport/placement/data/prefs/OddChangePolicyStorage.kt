/*
 * Stores the odd-change acceptance policy as its enum name in preferences and republishes it
 * through a behavior subject. The setter writes the name through the delegate. When the
 * accept_odd_change key changes, the change listener decodes the current policy and emits it. Init
 * seeds the subject before registering that listener.
 */
package pm.tech.sport.placement.data.prefs

import android.content.SharedPreferences

import com.tordedor.pmcommon.prefs.PreferenceProperty

import pm.tech.sport.placement.data.rest.pojo.AcceptOddChangePolicy

import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class OddChangePolicyStorage(pref: SharedPreferences) {
    private companion object {

        @Deprecated("")
        private const val ACCEPT_ODD_CHANGE_NAME = "accept_odd_change"
    }

    var acceptOddChangePolicy: AcceptOddChangePolicy
        get() {
            // valueOf throws IllegalArgumentException if the stored string matches no constant.
            return AcceptOddChangePolicy.valueOf(acceptOddChangeValue)
        }
        set(value) {
            acceptOddChangeValue = value.name
        }

    private val acceptOddChangeSubject = BehaviorSubject<AcceptOddChangePolicy>()

    val acceptOddChangePolicyObserver: Observable<AcceptOddChangePolicy>
        get() = acceptOddChangeSubject

    private var acceptOddChangeValue: String by PreferenceProperty(pref, ACCEPT_ODD_CHANGE_NAME, AcceptOddChangePolicy.ACCEPT.name)

    /**
     * Held in a field since SharedPreferences keeps registered listeners only weakly.
     */
    private val acceptOddChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
        if (s == ACCEPT_ODD_CHANGE_NAME) {
            acceptOddChangeSubject.onNext(acceptOddChangePolicy)
        }
    }

    init {
        acceptOddChangeSubject.onNext(acceptOddChangePolicy)
        pref.registerOnSharedPreferenceChangeListener(acceptOddChangeListener)
    }
}
