/*
 * The action a tapped link in form text requests: a URL with a page-name string resource, a fixed
 * screen, or CMS content by license type.
 */
package tech.pm.apm.core.common.formapi.ui.adapter

import androidx.annotation.StringRes
import tech.pm.apm.core.common.LicenseType

sealed class SpannableAction {

    data class OpenWebUrlModel(
        val url: String,
        @StringRes val pageNameRes: Int
    ) : SpannableAction()

    object OpenVipRulesAndConditionsScreen : SpannableAction()

    data class OpenCmsContent(
        val cmsLicenseType: LicenseType
    ) : SpannableAction()

}
