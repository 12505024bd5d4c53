/*
 * Resolves icon keys to drawables by comparing them case-sensitively against
 * PersonalContentIconResource entries. When no entry matches, the card and group lookups fall back
 * to different defaults.
 */
package tech.pm.ams.personalization.domain

import androidx.annotation.DrawableRes
import javax.inject.Inject
import tech.pm.ams.personalization.R

class PersonalContentIconsProvider @Inject constructor() {

    /**
     * A null or unknown key, such as "uii_like" in the wrong case, matches no entry and returns
     * defaultCardIcon.
     */
    fun getCardIcon(iconKey: String?): Int {
        PersonalContentIconResource.values().forEach { resource ->
            if (resource.iconKey == iconKey)
                return resource.iconRes
        }
        return defaultCardIcon
    }

    /**
     * Same scan as getCardIcon; for example, an unknown key returns the star drawable here.
     */
    fun getCardsGroupIcon(iconKey: String?): Int {
        PersonalContentIconResource.values().forEach { resource ->
            if (resource.iconKey == iconKey)
                return resource.iconRes
        }
        return defaultCardsGroupIcon
    }

    companion object {
        @DrawableRes
        private val defaultCardIcon = R.drawable.ic_personalization_pm_logo

        @DrawableRes
        private val defaultCardsGroupIcon = R.drawable.ic_personalization_star
    }
}
