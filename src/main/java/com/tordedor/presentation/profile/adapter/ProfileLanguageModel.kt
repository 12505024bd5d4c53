/*
 * Profile list model that carries a title, a text and a tap event.
 */
package com.tordedor.presentation.profile.adapter

internal data class ProfileLanguageModel(
    val title: String,
    val text: String,
    val tapEvent: ProfileItemTapEvent,
) : ProfileItemModel()
