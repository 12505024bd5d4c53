/*
 * Gives each status style (Premium, Silver, Gold, Platinum) its set of drawable, string and color
 * resource ids and resolves them through the held ResourcesContract. Subclasses only return ids;
 * the base getters resolve on every access, so nothing is cached. Six ids are required for every
 * style, while four (bottom button logo, top logo, super button logo, super menu color) are
 * nullable. Premium returns null for all four, and Silver, Gold and Platinum return ids for all
 * four, so callers must handle null from those resolved properties.
 */
package tech.pm.ams.vip.ui.providers

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import tech.pm.ams.common.contracts.ResourcesContract
import tech.pm.ams.vip.R

/**
 * Sealed, so a when over an instance can cover its direct subclasses without an else branch.
 */
sealed class StatusesUiMapper(private val resources: ResourcesContract) {

    @get:DrawableRes
    abstract val backgroundDrawableRes: Int

    /**
     * Kept separate from backgroundDrawableRes: every subclass points this at a
     * vip_description_card drawable, while backgroundDrawableRes names a gradient drawable with
     * stroke.
     */
    @get:DrawableRes
    abstract val backgroundRes: Int

    @get:DrawableRes
    abstract val iconDrawableRes: Int

    @get:DrawableRes
    abstract val dividerRes: Int

    @get:StringRes
    abstract val titleRes: Int

    @get:DrawableRes
    abstract val footerDrawableRes: Int

    /**
     * Nullable ids: null means this style has no resource here, and the matching resolved property
     * then yields null without calling ResourcesContract.
     */
    @get:DrawableRes
    abstract val bottomButtonLogoRes: Int?

    @get:DrawableRes
    abstract val topLogoRes: Int?

    @get:DrawableRes
    abstract val superButtonLogoRes: Int?

    @get:ColorRes
    abstract val superMenuColorRes: Int?

    val backgroundDrawable: Drawable
        get() = resources.getDrawable(backgroundDrawableRes)!!

    val background: Drawable
        get() = resources.getDrawable(backgroundRes)!!

    val iconDrawable: Drawable
        get() = resources.getDrawable(iconDrawableRes)!!

    val divider: Drawable
        get() = resources.getDrawable(dividerRes)!!

    /**
     * titleRes is the only string id, resolved with getString instead of getDrawable.
     */
    val title: String
        get() = resources.getString(titleRes)

    val footerDrawable: Drawable
        get() = resources.getDrawable(footerDrawableRes)!!

    /**
     * let runs only for a non-null id, and !! still throws if getDrawable returns null for that
     * id, so a null result means the id was null: Premium gives null, Gold gives the
     * ic_pm_logo_gold drawable for topLogo.
     */
    val bottomButtonLogo: Drawable?
        get() = bottomButtonLogoRes?.let { resources.getDrawable(it)!! }

    val topLogo: Drawable?
        get() = topLogoRes?.let { resources.getDrawable(it)!! }

    val superButtonLogo: Drawable?
        get() = superButtonLogoRes?.let { resources.getDrawable(it)!! }

    /**
     * Same null rule as the logos but with no !!, since getColor gives an Int; Premium yields
     * null, Platinum yields the resolved colorSuperMenuIconsPlatinum value.
     */
    val superMenuColor: Int?
        get() = superMenuColorRes?.let { resources.getColor(it) }

    /**
     * Premium keeps the Int? type on its four optional overrides and returns null from each, so
     * all four of its resolved optional properties are null.
     */
    class Premium(r: ResourcesContract) : StatusesUiMapper(r) {

        override val backgroundDrawableRes: Int
            get() = R.drawable.blue_gradient_background_drawable_with_stroke
        override val backgroundRes: Int
            get() = R.drawable.vip_description_card_blue_background
        override val iconDrawableRes: Int
            get() = R.drawable.ic_vip_description_blue
        override val dividerRes: Int
            get() = R.drawable.divider_blue_background_drawable
        override val titleRes: Int
            get() = R.string.vip_info_premium_description_title
        override val footerDrawableRes: Int
            get() = R.drawable.vip_description_footer_blue_background
        override val bottomButtonLogoRes: Int?
            get() = null
        override val topLogoRes: Int?
            get() = null
        override val superButtonLogoRes: Int?
            get() = null
        override val superMenuColorRes: Int?
            get() = null
    }

    class Silver(r: ResourcesContract) : StatusesUiMapper(r) {

        override val backgroundDrawableRes: Int
            get() = R.drawable.silver_gradient_background_drawable_with_stroke
        override val backgroundRes: Int
            get() = R.drawable.vip_description_card_silver_background
        override val iconDrawableRes: Int
            get() = R.drawable.ic_vip_description_silver
        override val dividerRes: Int
            get() = R.drawable.divider_silver_background_drawable
        override val titleRes: Int
            get() = R.string.vip_info_silver_description_title
        override val footerDrawableRes: Int
            get() = R.drawable.vip_description_footer_silver_background
        /**
         * Overriding with non-null Int narrows the base Int? type; read through a StatusesUiMapper
         * reference it is still Int?. Silver, Gold and Platinum all share this selector.
         */
        override val bottomButtonLogoRes: Int
            get() = R.drawable.bottom_vip_account_icon_selector
        override val topLogoRes: Int
            get() = R.drawable.ic_pm_logo_silver
        override val superButtonLogoRes: Int
            get() = R.drawable.ic_super_button_silver
        override val superMenuColorRes: Int
            get() = R.color.colorSuperMenuIconsSilver
    }

    class Gold(r: ResourcesContract) : StatusesUiMapper(r) {

        override val backgroundDrawableRes: Int
            get() = R.drawable.gold_gradient_background_drawable_with_stroke
        override val backgroundRes: Int
            get() = R.drawable.vip_description_card_gold_background
        override val iconDrawableRes: Int
            get() = R.drawable.ic_vip_description_gold
        override val dividerRes: Int
            get() = R.drawable.divider_gold_background_drawable
        override val titleRes: Int
            get() = R.string.vip_info_gold_description_title
        override val footerDrawableRes: Int
            get() = R.drawable.vip_description_footer_gold_background
        override val bottomButtonLogoRes: Int
            get() = R.drawable.bottom_vip_account_icon_selector
        override val topLogoRes: Int
            get() = R.drawable.ic_pm_logo_gold
        override val superButtonLogoRes: Int
            get() = R.drawable.ic_super_button_gold
        override val superMenuColorRes: Int
            get() = R.color.colorSuperMenuIconsGold
    }

    class Platinum(r: ResourcesContract) : StatusesUiMapper(r) {

        override val backgroundDrawableRes: Int
            get() = R.drawable.platinum_gradient_background_drawable_with_stroke
        override val backgroundRes: Int
            get() = R.drawable.vip_description_card_platinum_background
        override val iconDrawableRes: Int
            get() = R.drawable.ic_vip_description_platinum
        override val dividerRes: Int
            get() = R.drawable.divider_platinum_background_drawable
        override val titleRes: Int
            get() = R.string.vip_info_platinum_description_title
        override val footerDrawableRes: Int
            get() = R.drawable.vip_description_footer_platinum_background
        override val bottomButtonLogoRes: Int
            get() = R.drawable.bottom_vip_account_icon_selector
        override val topLogoRes: Int
            get() = R.drawable.ic_pm_logo_platinum
        override val superButtonLogoRes: Int
            get() = R.drawable.ic_super_button_platinum
        override val superMenuColorRes: Int
            get() = R.color.colorSuperMenuIconsPlatinum
    }
}
