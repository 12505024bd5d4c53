/*
 * Lists the kinds of content-page list entries, each tied to the Android string resource shown as
 * its title.
 */
package tech.pm.ams.contentpage.data.list.entity

import androidx.annotation.StringRes
import tech.pm.ams.contentpage.R

enum class ContentPagesListItemType(@StringRes val titleRes: Int) {
    TERMS_AND_CONDITIONS(R.string.terms_and_conditions),
    CONTRACT_OFFER(R.string.contract_offer),
    LICENSE(R.string.license),
    SELF_EXCLUSION(R.string.profile_self_exclusion),
    RESPONSIBLE_GAMBLING(R.string.profile_responsible_gambling),
    KYC(R.string.kyc),
    PRIVACY_POLICY(R.string.privacy_policy_header),
    REQUISITES(R.string.requisites),
    /**
     * Uses the same title resource as LICENSE, so both entries show the same label.
     */
    LICENCE_DOCUMENT_LINK(R.string.license),
    ABOUT_COMPANY(R.string.profile_about_company),
}
