/*
 * Maps each of the two button kinds to the drawable resource id of its icon.
 */
package com.tordedor.domain.discovery

import androidx.annotation.DrawableRes
import com.tordedor.R

enum class ButtonType(
    @DrawableRes val iconId: Int
) {
    BACK(R.drawable.ic_arrow_back),
    RELOAD(R.drawable.ic_refresh_content)
}
