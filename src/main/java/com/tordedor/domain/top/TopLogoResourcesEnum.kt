/*
 * Maps each top logo key string to its drawable resource, one constant per logo variant.
 */
package com.tordedor.domain.top

import androidx.annotation.DrawableRes
import com.tordedor.R

enum class TopLogoResourcesEnum(val key: String, @DrawableRes val logoRes: Int) {

    NORMAL("normal", R.drawable.ic_pm_logo_normal),
    NORMAL_SMALL("normal_small", R.drawable.ic_pm_logo_normal_small),
    HALLOWEEN("halloween", R.drawable.ic_pm_logo_halloween),
    KZ_SPECIAL("kz_special", R.drawable.ic_pm_logo_kz_special),

}
