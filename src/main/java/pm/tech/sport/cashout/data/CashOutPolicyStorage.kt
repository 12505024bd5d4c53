/*
 * Stores the cash-out change policy as an enum name in SharedPreferences and exposes it as a
 * Boolean that is true only for ACCEPT. A BehaviorSubject gets the stored value at construction
 * and emits again when that key changes, so writes from setCashOutChangePolicy reach observers
 * through the preference listener.
 */
package pm.tech.sport.cashout.data

import android.content.SharedPreferences

import com.tordedor.pmcommon.prefs.PreferenceProperty

import pm.tech.sport.cashout.entities.CashOutChangePolicy

import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

class CashOutPolicyStorage(pref: SharedPreferences) {

    private val cashOutChangeChangeSubject = BehaviorSubject<Boolean>()

    companion object {
        const val ACCEPT_CASHOUT_CHANGE_NAME = "accept_cashout_change"
    }

    /**
     * If the key is missing, the value falls back to DECLINE, so the getter returns false.
     */
    private var acceptCashOutChangeValue: String by PreferenceProperty(
        pref,
        ACCEPT_CASHOUT_CHANGE_NAME,
        CashOutChangePolicy.DECLINE.name
    )

    /**
     * The listener is kept in a field because SharedPreferences holds registered listeners only
     * weakly.
     */
    private val policyChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                ACCEPT_CASHOUT_CHANGE_NAME ->
                    cashOutChangeChangeSubject.onNext(getCashOutChangePolicy())
            }
        }

    init {
        cashOutChangeChangeSubject.onNext(getCashOutChangePolicy())
        pref.registerOnSharedPreferenceChangeListener(policyChangeListener)
    }

    fun getCashOutChangePolicy(): Boolean {
        return CashOutChangePolicy.valueOf(acceptCashOutChangeValue) == CashOutChangePolicy.ACCEPT
    }

    fun setCashOutChangePolicy(value: Boolean) {
        acceptCashOutChangeValue =
            if (value) CashOutChangePolicy.ACCEPT.name else CashOutChangePolicy.DECLINE.name
    }

    val cashOutChangePolicyObserver: Observable<Boolean>
        get() = cashOutChangeChangeSubject
}
