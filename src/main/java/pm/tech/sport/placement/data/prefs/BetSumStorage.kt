/*
 * Persists the last bet sum in preferences; getBetSum returns it only when positive, else the
 * given default.
 */
package pm.tech.sport.placement.data.prefs

import android.content.SharedPreferences

import com.tordedor.pmcommon.prefs.PreferenceProperty

class BetSumStorage(pref: SharedPreferences) {
    var lastBetSum by PreferenceProperty(pref, defaultValue = -1f)
    fun getBetSum(defaultBet: Double): Double {
        return if (lastBetSum > 0) lastBetSum.toDouble() else defaultBet
    }
}
