package tech.pm.apm.core.common.localise

import androidx.annotation.StringRes

/**
 * Texts of the module as the host translates them (over-the-air translations fall back to the
 * app's resources).
 */
interface LokaliseContract {

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    /**
     * The text stored under a key that the server names at run time; the key itself when there is
     * none.
     */
    fun getStringByDynamicKey(key: String): String
}
