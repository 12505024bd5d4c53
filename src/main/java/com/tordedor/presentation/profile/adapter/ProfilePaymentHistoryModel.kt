/*
 * Data class compared by value that holds label text, a tap event and a dot flag, which is hidden
 * unless set.
 */
package com.tordedor.presentation.profile.adapter

data class ProfilePaymentHistoryModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
