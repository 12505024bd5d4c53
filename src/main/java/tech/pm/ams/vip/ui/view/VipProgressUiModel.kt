/*
 * Holds the two display states of the VIP progress view: a bar between two level names, or a
 * single medal with an optional icon.
 */
package tech.pm.ams.vip.ui.view

import android.graphics.drawable.Drawable

sealed class VipProgressUiModel {
    data class Progress(
        val startLevel: String,
        val endLevel: String,
        val progress: Int,
    ) : VipProgressUiModel()

    data class Medal(
        val name: String,
        val icon: Drawable?,
    ) : VipProgressUiModel()
}
