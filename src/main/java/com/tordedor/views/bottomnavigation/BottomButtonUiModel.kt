/*
 * Holds the state of one bottom navigation button. Null title or icon means keep what the view
 * shows now.
 */
package com.tordedor.views.bottomnavigation

import androidx.annotation.DrawableRes

data class BottomButtonUiModel(
    val title: String? = null,
    val isNotificationVisible: Boolean = false,
    val notificationText: String = "",
    @DrawableRes
    val iconRes: Int? = null
)
