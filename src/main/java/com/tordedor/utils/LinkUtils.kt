package com.tordedor.utils

import android.net.Uri
import com.tordedor.common.extensions.isValidRedirectUrl
import com.tordedor.domain.apirouting.BaseUrl
import java.net.URI
import java.net.URISyntaxException

/** A link with a scheme and a host: a web page or one of the app's own custom-scheme links. */
fun String?.isValidUrl(): Boolean = this != null && try {
    URI(this).let { !it.scheme.isNullOrEmpty() && !it.host.isNullOrEmpty() }
} catch (e: URISyntaxException) {
    false
}

/**
 * How a link is opened: the app's own custom-scheme links as campaign content, pages of outside
 * hosts in a custom tab, and the brand's own pages in the app's web view under linkTitle.
 */
fun String.createLinkOpenEvent(linkTitle: String, baseUrl: BaseUrl?): OpenLinkEvent {
    val uri = Uri.parse(this)
    return when {
        uri.scheme != "http" && uri.scheme != "https" -> OpenCampaignContent(uri)
        isValidRedirectUrl(baseUrl) -> OpenCustomTabEvent(uri)
        else -> OpenWebViewEvent(linkTitle, this)
    }
}
