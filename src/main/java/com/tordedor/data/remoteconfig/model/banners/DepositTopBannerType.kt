/*
 * Maps banner type strings from remote config to enum constants. Matching is exact and
 * case-sensitive, so "short" gives SHORT but "Short" gives null.
 */
package com.tordedor.data.remoteconfig.model.banners

enum class DepositTopBannerType(val remoteConfigValue: String) {

    USUAL("usual"),
    SHORT("short");

    companion object {
        fun getBannerType(remoteConfigValue: String): DepositTopBannerType? {
            values().forEach {
                if (it.remoteConfigValue == remoteConfigValue) {
                    return it
                }
            }
            return null
        }
    }
}
