/*
 * Maps each legal or informational page to the path that identifies it. Each path begins with a
 * slash, and a few use no hyphen.
 */
package tech.pm.apm.core.common

enum class LicenseType(val url: String) {
    TERMS_AND_CONDITIONS("/terms-and-conditions"),
    LICENSE("/license"),
    BONUS_RULES("/bonus-rules"),
    WIN_AGREEMENT("/winagreement"),
    AGREEMENT("/agreement"),
    CONTRACT_OFFER("/offers"),
    VIP_BONUS_HISTORY_INFO("/vip-bonus-history-info"),
    VIP_KINGS_TOP_INFO("/vip-kings-top-info"),
    RESPONSIBLE_GAMBLING("/responsible-gambling"),
    KYC("/kyc"),
    PRIVACY_POLICY("/privacy"),
    REQUISITES("/requisites"),
    ABOUT_COMPANY("/about"),
    SELF_EXCLUSION("/self_exclusion")
}
