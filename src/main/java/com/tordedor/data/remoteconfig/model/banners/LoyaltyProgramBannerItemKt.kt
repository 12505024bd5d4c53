/*
 * Default loyalty bonus amount; JvmName sets the name of the Java facade class.
 */
@file:JvmName("LoyaltyProgramBannerItemKt")

package com.tordedor.data.remoteconfig.model.banners

const val LOYALTY_PROGRAM_BANNER_DEFAULT_BONUS_AMOUNT = 10
