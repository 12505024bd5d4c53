/*
 * ProfileItemModel row holding a title, a text and the tap event it raises.
 */
package com.tordedor.presentation.profile.adapter

data class Profile2StepVerificationModel(
    val title: String,
    val text: String,
    val tapEvent: ProfileItemTapEvent
) : ProfileItemModel()
