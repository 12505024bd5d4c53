/*
 * Holds one record row's drawable icon, title and value text.
 */
package tech.pm.ams.vip.ui.records

import androidx.annotation.DrawableRes

internal data class WeeklyRecordUiModel(
    @DrawableRes
    val icon: Int,
    val title: String,
    val value: String
)
