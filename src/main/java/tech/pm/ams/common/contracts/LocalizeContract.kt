/*
 * Resolves localized strings by resource id, by a key known only at runtime, with format
 * arguments, or as plurals chosen by quantity.
 */
package tech.pm.ams.common.contracts

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface LocalizeContract {

    fun getString(@StringRes stringRes: Int): String

    fun getStringByDynamicKey(dynamicKey: String): String

    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any): String

    /**
     * Get plurals string
     */
    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int, vararg formatArgs: Any): String
}
