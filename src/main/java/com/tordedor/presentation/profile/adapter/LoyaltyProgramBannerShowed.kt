/*
 * Singleton ProfileItemTapEvent subtype with no fields, despite the display-style name.
 */
package com.tordedor.presentation.profile.adapter

object LoyaltyProgramBannerShowed : ProfileItemTapEvent()
