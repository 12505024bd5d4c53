package com.tordedor.presentation.profile.adapter

internal data class ProfileMyBetsModel(
    val text: String,
    val isDotVisible: Boolean = false,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
