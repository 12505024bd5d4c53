/*
 * Persists whether the free-bet banner was clicked and publishes that flag as a stream. Writes go
 * to preferences through the property delegate. The subject changes only through the change
 * listener, so observers see a new value once the store reports that the key changed.
 */
package pm.tech.sport.freebet.data

import android.content.SharedPreferences
import com.tordedor.pmcommon.prefs.PreferenceProperty
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class FreeBetBannerStorage(pref: SharedPreferences) {

    private val clickFreeBetBannerSubject = BehaviorSubject<Boolean>()
    val clickFreeBetBannerObserver: Observable<Boolean> = clickFreeBetBannerSubject

    private var clickFreeBetBannerValue by PreferenceProperty(pref, CLICK_ON_FREE_BET_BANNER_NAME, false)

    /**
     * Kept in a field because SharedPreferences does not promise a strong reference to registered
     * listeners. A collected listener would stop updates silently.
     */
    private val prefChangeListener: SharedPreferences.OnSharedPreferenceChangeListener

    var clickedOnFreeBetBanner: Boolean
        get() = clickFreeBetBannerValue
        set(value) {
            clickFreeBetBannerValue = value
        }

    init {
        // Seeding first gives every subscriber the stored value at once, even if it never changes.
        clickFreeBetBannerSubject.onNext(clickedOnFreeBetBanner)
        prefChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                CLICK_ON_FREE_BET_BANNER_NAME -> {
                    clickFreeBetBannerSubject.onNext(clickedOnFreeBetBanner)
                }
            }
        }
        pref.registerOnSharedPreferenceChangeListener(prefChangeListener)
    }

    private companion object {
        const val CLICK_ON_FREE_BET_BANNER_NAME = "free_bet_banner"
    }
}
