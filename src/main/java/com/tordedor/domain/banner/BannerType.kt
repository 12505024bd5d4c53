package com.tordedor.domain.banner

/**
 * The banners whose availability LoadBannerAvailabilityUseCase loads into BannerAvailabilityStorage.
 */
enum class BannerType {
    LOYALTY_PROGRAM,
    DEPOSIT_ON_TOP
}
