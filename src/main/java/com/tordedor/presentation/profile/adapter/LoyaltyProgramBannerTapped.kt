/*
 * Stateless singleton ProfileItemTapEvent, so every use shares one instance.
 */
package com.tordedor.presentation.profile.adapter

object LoyaltyProgramBannerTapped : ProfileItemTapEvent()
