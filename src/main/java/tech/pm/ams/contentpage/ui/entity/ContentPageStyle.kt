/*
 * Light and dark colour themes, each pairing a text colour resource with a background colour
 * resource. ContentPageComponent.init uses LIGHT when no style is given.
 */
package tech.pm.ams.contentpage.ui.entity

import androidx.annotation.ColorRes
import tech.pm.ams.contentpage.R

enum class ContentPageStyle(
    @ColorRes internal val textColorRes: Int,
    @ColorRes internal val backgroundColorRes: Int
) {
    DARK(R.color.textColorWhite, R.color.backgroundBlackLight),
    LIGHT(R.color.textColorBlack, R.color.backgroundWhite),
}
