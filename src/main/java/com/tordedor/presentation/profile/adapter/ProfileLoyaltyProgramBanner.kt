/*
 * Singleton with no data that marks where the loyalty banner sits in the profile item list.
 */
package com.tordedor.presentation.profile.adapter

object ProfileLoyaltyProgramBanner : ProfileItemModel()
