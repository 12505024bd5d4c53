/*
 * A VIP info list row: optional icon, title and background, and a non-null link.
 */
package tech.pm.ams.vip.ui.info

import android.graphics.drawable.Drawable
import tech.pm.ams.common.ui.Image
import tech.pm.ams.common.ui.Text

data class VipInfoItemUiModel(
    val icon: Image?,
    val title: Text?,
    val backgroundDrawable: Drawable?,
    val link: String
)
