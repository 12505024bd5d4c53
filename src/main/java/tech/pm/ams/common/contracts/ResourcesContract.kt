/*
 * Extends string lookup with country flag ids, resource id lookup by name, and colors and
 * drawables by id.
 */
package tech.pm.ams.common.contracts

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

interface ResourcesContract : LocalizeContract {

    fun getCountryFlagRes(isoCode: String?): Int

    fun getIdentifier(name: String, defType: String): Int

    fun getColor(@ColorRes colorId: Int): Int

    fun getDrawable(@DrawableRes drawableId: Int): Drawable?
}
