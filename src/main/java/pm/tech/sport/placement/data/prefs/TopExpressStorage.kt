/*
 * Holds a preference-backed flag, true by default, for showing the top-express onboarding.
 */
package pm.tech.sport.placement.data.prefs

import android.content.SharedPreferences

import com.tordedor.pmcommon.prefs.PreferenceProperty

class TopExpressStorage(pref: SharedPreferences) {
    var isTopExpressOnboardingShow by PreferenceProperty(pref, defaultValue = true)
}
