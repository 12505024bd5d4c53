/*
 * Returns the ordered list of content page item types for the current account's brand and a chosen
 * block. Two fixed tables keyed by brand hold the configuration. getContentPagesList picks one
 * table by block type, then looks up accountContract.brand on every call, so a brand change is
 * seen without rebuilding the repository. Each list is returned in the order written, so
 * reordering entries here changes what callers receive.
 */
package tech.pm.ams.contentpage.data.list

import com.tordedor.pmcommon.integration.Brand
import javax.inject.Inject
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.contentpage.data.list.entity.ContentPagesListItemType

/**
 * Built by injection; accountContract is read only for its brand, at lookup time rather than at
 * construction.
 */
class ContentPagesListRepository @Inject constructor(
    private val accountContract: AccountContract
) {

    /**
     * Only KZ and UA have entries here, so for every other brand the responsible-gambling block
     * resolves to an empty list. Each entry is a single item: KZ maps to SELF_EXCLUSION, while UA
     * maps to RESPONSIBLE_GAMBLING.
     */
    private val responsibleGamblingByBrand: Map<Brand, List<ContentPagesListItemType>> = mapOf(
        Brand.KZ to listOf(ContentPagesListItemType.SELF_EXCLUSION),
        Brand.UA to listOf(ContentPagesListItemType.RESPONSIBLE_GAMBLING)
    )
    /**
     * Help items per brand, in list order. Most brands get exactly TERMS_AND_CONDITIONS then
     * CONTRACT_OFFER; CY, KZ, TZ, UA and BY differ, and UA alone puts CONTRACT_OFFER before
     * TERMS_AND_CONDITIONS. TEST maps to an explicit empty list, which gives the same result as a
     * brand with no key. A new brand has to be added as a key here, or it falls through to the
     * empty default.
     */
    private val helpByBrand: Map<Brand, List<ContentPagesListItemType>> = mapOf(
        Brand.CY to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.SELF_EXCLUSION,
            ContentPagesListItemType.RESPONSIBLE_GAMBLING,
            ContentPagesListItemType.KYC,
        ),
        Brand.IN to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.KZ to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
            ContentPagesListItemType.PRIVACY_POLICY,
            ContentPagesListItemType.LICENCE_DOCUMENT_LINK,
        ),
        Brand.RU to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.TZ to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
            ContentPagesListItemType.LICENSE,
        ),
        Brand.UA to listOf(
            ContentPagesListItemType.CONTRACT_OFFER,
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.ABOUT_COMPANY,
            ContentPagesListItemType.PRIVACY_POLICY,
            ContentPagesListItemType.LICENSE,
        ),
        Brand.BY to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.PRIVACY_POLICY,
            ContentPagesListItemType.REQUISITES,
        ),
        Brand.GE to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.NG to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.TJ to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.BR to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.GLOBAL to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.PK to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.COM to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.TEST to listOf(),
        Brand.IR to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.UZ to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.TH to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.MY to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.GLS to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.VN to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.BD to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.MX to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.LK to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.NP to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.ID to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        ),
        Brand.CA to listOf(
            ContentPagesListItemType.TERMS_AND_CONDITIONS,
            ContentPagesListItemType.CONTRACT_OFFER,
        )
    )

    // Brands or blocks without a configuration get an empty list
    fun getContentPagesList(blockType: ContentPagesListBlockType) = when (blockType) {
        // The when has no else branch, so a new ContentPagesListBlockType constant will not
        // compile until it gets a table here. Example: HELP with brand BY returns
        // TERMS_AND_CONDITIONS, PRIVACY_POLICY, REQUISITES.
        ContentPagesListBlockType.HELP -> helpByBrand
        // Example: RESPONSIBLE_GAMBLING with brand CY finds no key in this table, so the lookup
        // gives null and the elvis operator supplies the empty list.
        ContentPagesListBlockType.RESPONSIBLE_GAMBLING -> responsibleGamblingByBrand
    }[accountContract.brand] ?: emptyList()

    companion object
}
