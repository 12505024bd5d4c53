/*
 * Turns a list of content-page item types into display items, one output per input in the same
 * order, each pairing the item's title resource with a click event. Most types open an in-app
 * content page addressed by a fixed relative path from ConstantContentPages. The licence document
 * link instead builds a PDF address from the application's base URL and the account brand, and
 * opens it in a browser.
 */
package tech.pm.ams.contentpage.domain.provider.mapper

import android.net.Uri
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.common.contracts.ApplicationContract
import tech.pm.ams.contentpage.data.list.entity.ContentPagesListItemType
import tech.pm.ams.contentpage.domain.provider.entity.ContentPageListItemClickEvent.OpenContentPage
import tech.pm.ams.contentpage.domain.provider.entity.ContentPageListItemClickEvent.OpenInBrowser
import tech.pm.ams.contentpage.domain.provider.entity.ContentPagesListItem
import tech.pm.ams.contentpage.domain.usecase.entity.ABOUT_COMPANY
import tech.pm.ams.contentpage.domain.usecase.entity.CONTRACT_OFFER
import tech.pm.ams.contentpage.domain.usecase.entity.KYC
import tech.pm.ams.contentpage.domain.usecase.entity.LICENSE
import tech.pm.ams.contentpage.domain.usecase.entity.PRIVACY_POLICY
import tech.pm.ams.contentpage.domain.usecase.entity.REQUISITES
import tech.pm.ams.contentpage.domain.usecase.entity.RESPONSIBLE_GAMBLING
import tech.pm.ams.contentpage.domain.usecase.entity.SELF_EXCLUSION
import tech.pm.ams.contentpage.domain.usecase.entity.TERMS_AND_CONDITIONS
import javax.inject.Inject

internal class ContentPagesListMapper @Inject constructor(
    private val applicationContract: ApplicationContract,
    private val accountContract: AccountContract
) {

    /**
     * An empty input gives an empty list. The when has no else branch, so every
     * ContentPagesListItemType entry needs a case here or the code will not compile.
     */
    fun map(contentPages: List<ContentPagesListItemType>): List<ContentPagesListItem> =
        contentPages.map { item ->
            ContentPagesListItem(
                titleRes = item.titleRes,
                clickEvent = when (item) {
                    ContentPagesListItemType.TERMS_AND_CONDITIONS -> OpenContentPage(TERMS_AND_CONDITIONS)
                    ContentPagesListItemType.CONTRACT_OFFER -> OpenContentPage(CONTRACT_OFFER)
                    ContentPagesListItemType.LICENSE -> OpenContentPage(LICENSE)
                    ContentPagesListItemType.SELF_EXCLUSION -> OpenContentPage(SELF_EXCLUSION)
                    ContentPagesListItemType.RESPONSIBLE_GAMBLING -> OpenContentPage(RESPONSIBLE_GAMBLING)
                    ContentPagesListItemType.KYC -> OpenContentPage(KYC)
                    ContentPagesListItemType.PRIVACY_POLICY -> OpenContentPage(PRIVACY_POLICY)
                    ContentPagesListItemType.REQUISITES -> OpenContentPage(REQUISITES)
                    ContentPagesListItemType.ABOUT_COMPANY -> OpenContentPage(ABOUT_COMPANY)

                    // The base URL and the brand are read again on each map call, so the link
                    // always reflects the current values.
                    ContentPagesListItemType.LICENCE_DOCUMENT_LINK -> {
                        val baseUrl = applicationContract.getBaseUrl()
                        val brand = accountContract.brand.textLowerCase
                        // With base URL "B" and brand text "x", this gives
                        // "B/content/uploads/license_pm_bet_x.pdf". The base is joined without a
                        // separator, so it must not end in a slash.
                        val pdfUrl = "$baseUrl$LICENSE_PDF_PATH$brand.pdf"

                        OpenInBrowser(Uri.parse(pdfUrl))
                    }
                }
            )
        }

    companion object {

        /**
         * Path prefix; the lower-case brand text and ".pdf" are appended after it.
         */
        private const val LICENSE_PDF_PATH = "/content/uploads/license_pm_bet_"
    }
}
