/*
 * Header for a content block: drawable icon resource, icon colour value and title.
 */
package tech.pm.ams.personalization.ui.entity

import androidx.annotation.DrawableRes

data class PersonalContentHeaderUiModel(
    @DrawableRes val iconRes: Int,
    val iconColor: Int,
    val title: String
)
