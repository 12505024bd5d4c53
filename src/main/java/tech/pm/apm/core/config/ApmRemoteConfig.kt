/*
 * Holds remotely configured flags and limits; the defaults give KYC off, no banners, an empty
 * trust banner URL and a maxPhoneLength of 15.
 */
package tech.pm.apm.core.config

import tech.pm.apm.core.auth.common.data.BannerConfigData

data class ApmRemoteConfig(
    var isKYCEnabled: Boolean = false,
    var isKYCRequired: Boolean = false,
    var bannerConfig: List<BannerConfigData> = listOf(),
    var trustBannerUrl: String = "",
    var isPlayerAgreedWithTncByDefault: Boolean = false,
    var maxPhoneLength: Int = 15,
    var isScoringRulesAvailable: Boolean = false
)
