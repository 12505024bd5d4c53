/*
 * Keeps three interaction flags in SharedPreferences through property delegates, each passing
 * skipOnBoarding as its default value.
 */
package pm.tech.sport.config.settings

import android.content.SharedPreferences
import com.tordedor.pmcommon.prefs.PreferenceProperty

internal class SportSettingStorage(pref: SharedPreferences, skipOnBoarding: Boolean) {
    var isUserInteractWithSport by PreferenceProperty(pref, defaultValue = skipOnBoarding)
    var isUserInteractWithTournaments by PreferenceProperty(pref, defaultValue = skipOnBoarding)
    var isUserInteractWithFilters by PreferenceProperty(pref, defaultValue = skipOnBoarding)
}
