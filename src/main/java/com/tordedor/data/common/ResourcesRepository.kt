package com.tordedor.data.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** The app's resources for code that has no view at hand (presenters, mappers, use cases). */
class ResourcesRepository(private val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = context.getString(resId, *formatArgs)

    @ColorInt
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** The id of the resource of the given name and type ("string", "drawable", ...), 0 if none. */
    fun getIdentifier(name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
