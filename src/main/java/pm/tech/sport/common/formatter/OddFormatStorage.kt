/*
 * Persists the chosen odds format in shared preferences as its enum name, with DECIMAL as the
 * default, and republishes it through a behavior subject. The subject is seeded with the stored
 * value at construction and fed again each time the preference key changes.
 */
package pm.tech.sport.common.formatter

import android.content.SharedPreferences

import com.tordedor.pmcommon.prefs.PreferenceProperty

import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class OddFormatStorage(pref: SharedPreferences) {

    private val coefficientsFormantSubject = BehaviorSubject<CoefficientsFormant>()
    private var coefficientsFormantValue: String by PreferenceProperty(
        pref,
        COEFFICIENT_FORMANT_NAME,
        CoefficientsFormant.DECIMAL.name
    )
    /**
     * Kept in a field because SharedPreferences holds registered listeners weakly, so a listener
     * held only in a local variable could be collected and stop firing.
     */
    private val prefListener: SharedPreferences.OnSharedPreferenceChangeListener

    init {
        coefficientsFormantSubject.onNext(coefficientsFormant)
        prefListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == COEFFICIENT_FORMANT_NAME) {
                coefficientsFormantSubject.onNext(coefficientsFormant)
            }
        }
        pref.registerOnSharedPreferenceChangeListener(prefListener)
    }

    var coefficientsFormant: CoefficientsFormant
        get() = CoefficientsFormant.valueOf(coefficientsFormantValue)
        set(value) {
            coefficientsFormantValue = value.name
        }

    val coefficientsFormantObserver: Observable<CoefficientsFormant> get() = coefficientsFormantSubject

    private companion object {
        private const val COEFFICIENT_FORMANT_NAME = "coefficient_formant"
    }
}
