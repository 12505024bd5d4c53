/*
 * Keeps one availability flag per banner type in memory, and a type that was never set reads as
 * unavailable.
 */
package com.tordedor.data.banner

import com.tordedor.domain.banner.BannerType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injection point shares this one map.
 */
@Singleton
class BannerAvailabilityStorage @Inject constructor() {
    private val bannersAvailabilityMap = HashMap<BannerType, Boolean>(INITIAL_CAPACITY)

    fun isBannerAvailable(bannerType: BannerType): Boolean =
        bannersAvailabilityMap[bannerType] ?: false

    fun setBannerAvailability(bannerType: BannerType, isAvailable: Boolean) {
        bannersAvailabilityMap[bannerType] = isAvailable
    }

    companion object {
        /**
         * Only the starting size; the map grows if more banner types are stored.
         */
        private const val INITIAL_CAPACITY = 5
    }
}
