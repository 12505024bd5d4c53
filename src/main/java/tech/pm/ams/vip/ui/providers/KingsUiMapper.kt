/*
 * Defines four fixed visual styles (Gold, Silver, Bronze, Other) as drawable and color resource
 * ids, and resolves them into drawables and color values through the ResourcesContract each
 * instance holds. Subclasses only return constant ids; the base class getters turn those ids into
 * objects on every read, with nothing cached, so each access calls ResourcesContract again.
 */
package tech.pm.ams.vip.ui.providers

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.vip.R

/**
 * Sealed, so a when over an instance can cover its direct subclasses without an else branch;
 * resources stays private and is reached only through the resolved getters.
 */
sealed class KingsUiMapper(private val resources: ResourcesContract) {

    /**
     * The get: target puts the annotation on the getter, because subclasses supply these values as
     * getter overrides, so lint can check they return drawable ids.
     */
    @get:DrawableRes
    abstract val backgroundDrawableRes: Int

    @get:DrawableRes
    abstract val medalDrawableRes: Int

    @get:ColorRes
    abstract val textColorRes: Int

    @get:ColorRes
    abstract val gradientStartColorRes: Int

    @get:ColorRes
    abstract val gradientEndColorRes: Int

    /**
     * Resolved anew on each read; the !! turns a null from getDrawable into a
     * NullPointerException, so backgroundDrawableRes must name a drawable that resolves.
     */
    val backgroundDrawable: Drawable
        get() = resources.getDrawable(backgroundDrawableRes)!!

    val medalDrawable: Drawable
        get() = resources.getDrawable(medalDrawableRes)!!

    /**
     * Returns the resolved color value, not the id; use textColorRes where the resource id itself
     * is needed.
     */
    val textColor: Int
        get() = resources.getColor(textColorRes)

    val gradientStartColor: Int
        get() = resources.getColor(gradientStartColorRes)

    val gradientEndColor: Int
        get() = resources.getColor(gradientEndColorRes)

    class Gold(r: ResourcesContract) : KingsUiMapper(r) {

        override val backgroundDrawableRes: Int
            get() = R.drawable.gold_gradient_background_drawable_with_stroke

        override val medalDrawableRes: Int
            get() = R.drawable.ic_gold_place

        override val textColorRes: Int
            get() = R.color.textColorBlack

        override val gradientStartColorRes: Int
            get() = R.color.colorGoldLight

        override val gradientEndColorRes: Int
            get() = R.color.colorGoldDark
    }

    class Silver(r: ResourcesContract) : KingsUiMapper(r) {

        override val backgroundDrawableRes: Int
            get() = R.drawable.silver_gradient_background_drawable_with_stroke

        override val medalDrawableRes: Int
            get() = R.drawable.ic_silver_place

        override val textColorRes: Int
            get() = R.color.textColorBlack

        override val gradientStartColorRes: Int
            get() = R.color.colorSilverLight

        override val gradientEndColorRes: Int
            get() = R.color.colorSilverDark
    }

    class Bronze(r: ResourcesContract) : KingsUiMapper(r) {

        override val backgroundDrawableRes: Int
            get() = R.drawable.bronze_gradient_background_drawable_with_stroke

        override val medalDrawableRes: Int
            get() = R.drawable.ic_bronze_place

        override val textColorRes: Int
            get() = R.color.textColorBlack

        override val gradientStartColorRes: Int
            get() = R.color.colorBronzeLight

        override val gradientEndColorRes: Int
            get() = R.color.colorBronzeDark
    }

    /**
     * Other differs from the three above in both fields that vary together: a blue background
     * drawable and white text, where Gold, Silver and Bronze all use textColorBlack.
     */
    class Other(r: ResourcesContract) : KingsUiMapper(r) {

        override val backgroundDrawableRes: Int
            get() = R.drawable.blue_gradient_background_drawable_with_stroke

        override val medalDrawableRes: Int
            get() = R.drawable.ic_other_place

        override val textColorRes: Int
            get() = R.color.textColorWhite

        override val gradientStartColorRes: Int
            get() = R.color.colorOthersLight

        override val gradientEndColorRes: Int
            get() = R.color.colorOthersDark
    }
}
