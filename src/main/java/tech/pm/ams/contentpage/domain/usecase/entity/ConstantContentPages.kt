/*
 * Relative page paths, each starting with a slash. ContentPagesListMapper passes these to
 * OpenContentPage for the pages that open inside the app.
 */
package tech.pm.ams.contentpage.domain.usecase.entity

const val AGREEMENT = "/agreement"
const val ABOUT_COMPANY = "/about"
const val TERMS_AND_CONDITIONS = "/terms-and-conditions"
const val CONTRACT_OFFER = "/offers"
const val LICENSE = "/license"
const val SELF_EXCLUSION = "/self_exclusion"
const val RESPONSIBLE_GAMBLING = "/responsible-gambling"
const val KYC = "/kyc"
const val PRIVACY_POLICY = "/privacy"
const val REQUISITES = "/requisites"
const val BONUS_RULES = "/bonus-rules"
const val WIN_AGREEMENT = "/winagreement"
const val VIP_KINGS_TOP_INFO = "/vip-kings-top-info"
const val VIP_BONUS_HISTORY_INFO = "/vip-bonus-history-info"
