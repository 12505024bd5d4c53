package com.tordedor.utils

import android.content.Context
import androidx.annotation.StringRes

/**
 * Strings for code that has no view: by id, or by the resource name the backend sends as a key
 * (form field descriptions, error keys). A key no resource has is shown as it is.
 */
class LokaliseHelper(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    fun getText(@StringRes resId: Int): CharSequence = context.getText(resId)

    /** The text of key (a resource name the backend sends), else the resource's own. */
    fun getText(@StringRes resId: Int, key: String): String = getStringOrNull(key) ?: context.getString(resId)

    fun getString(key: String): String = getStringOrNull(key) ?: key

    fun getStringByDynamicKey(key: String): String = getString(key)

    /** The string of the resource named key, null for a blank key or one no resource has. */
    fun getStringOrNull(key: String?): String? {
        if (key.isNullOrBlank()) return null
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else context.getString(id)
    }
}
