/*
 * Wraps a Context so that callers fetch Android resources through one object instead of holding
 * the Context themselves. Each method makes a single delegating call to Resources, Context,
 * ContextCompat or Uri.
 */
package pm.tech.sport.common

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

class ResourcesRepository(private val context: Context) {

    private val resources: Resources get() = context.resources

    fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

    fun getDimension(@DimenRes dimensionId: Int): Float {
        return resources.getDimension(dimensionId)
    }

    fun getDrawable(@DrawableRes drawableId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableId)
    }

    /**
     * Resources.getIdentifier returns 0 when no resource of that name and type exists in this
     * package.
     */
    fun getIdentifier(name: String, defType: String): Int {
        return resources.getIdentifier(name, defType, context.packageName)
    }

    /**
     * The value is passed both as the quantity and as the format argument, so getPlurals(id, 3)
     * picks the locale's plural form for 3 and also puts 3 into its %d placeholder.
     */
    fun getPlurals(@PluralsRes resourceId: Int, value: Int): String {
        return context.resources.getQuantityString(resourceId, value, value)
    }

    fun getString(@StringRes resourceId: Int): String {
        return context.getString(resourceId)
    }

    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any): String {
        return context.getString(resourceId, *formatArgs)
    }

    fun getStringArray(stringArrayId: Int): Array<String> {
        return resources.getStringArray(stringArrayId)
    }

    fun getUriFromDrawableRes(@DrawableRes drawableId: Int): Uri? {
        return Uri.parse("android.resource://${context.packageName}/$drawableId")
    }
}
