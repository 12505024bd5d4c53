/*
 * Singleton UI model for the loyalty banner row; it carries no data.
 */
package com.tordedor.presentation.profile.adapter

object ProfileLoyaltyProgramBannerUiModel : ProfileItemUIModel()
