/*
 * Implements ResourcesContract on a Context: colors, drawables and id lookups go to Android
 * resources, while every string call is passed on unchanged to the wrapped LocalizeContract.
 */
package tech.pm.ams.common.contracts

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.util.Locale
import tech.pm.ams.common.R

internal class ResourcesRepository(
    private val context: Context,
    private val localizeContract: LocalizeContract
) : ResourcesContract {

    @DrawableRes
    override fun getCountryFlagRes(isoCode: String?): Int {
        // "UA" becomes ic_flag_ua, lowercased with the root locale. A null isoCode gives the
        // name ic_flag_null.
        val res = getIdentifier(
            "ic_flag_${isoCode?.lowercase(Locale.ROOT)}",
            "drawable"
        )

        // Resources.getIdentifier returns 0 when no resource has that name, so unknown or null
        // codes fall back to the world flag.
        return if (res == 0) {
            R.drawable.ic_world_flag
        } else {
            res
        }
    }

    /**
     * Looks the name up under the context's package name; a miss yields 0 rather than an
     * exception.
     */
    override fun getIdentifier(name: String, defType: String): Int {
        return context.resources.getIdentifier(name, defType, context.packageName)
    }

    /**
     * ContextCompat picks the call suited to the device's API level, so colors resolve the same
     * way on old and new Android versions.
     */
    override fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    override fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    override fun getString(@StringRes stringRes: Int): String {
        return localizeContract.getString(stringRes)
    }

    override fun getStringByDynamicKey(dynamicKey: String): String {
        return localizeContract.getStringByDynamicKey(dynamicKey)
    }

    /**
     * The spread operator passes the arguments on as separate varargs; without it the array would
     * arrive as a single format argument.
     */
    override fun getString(@StringRes resourceId: Int, vararg formatArgs: Any): String {
        return localizeContract.getString(resourceId, *formatArgs)
    }

    override fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int, vararg formatArgs: Any): String {
        return localizeContract.getQuantityString(resourceId, quantity, *formatArgs)
    }
}
