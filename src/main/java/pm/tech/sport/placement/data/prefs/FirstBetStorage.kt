/*
 * Holds a preference-backed flag, false by default, marking a successful first bet.
 */
package pm.tech.sport.placement.data.prefs

import android.content.SharedPreferences

import com.tordedor.pmcommon.prefs.PreferenceProperty

class FirstBetStorage(pref: SharedPreferences) {
    var isFirstBetSuccess by PreferenceProperty(pref, defaultValue = false)
}
