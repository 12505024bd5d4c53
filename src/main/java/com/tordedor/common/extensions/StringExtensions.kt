package com.tordedor.common.extensions

import com.github.zafarkhaja.semver.Version
import com.tordedor.common.constants.redirectUrls
import com.tordedor.domain.apirouting.BaseUrl
import tech.pm.apm.core.utils.HashUtils
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder

/**
 * A null string gives "", and '+' decodes to a space.
 */
fun String?.decodeByUtf8(): String = if (this != null) URLDecoder.decode(this, "UTF-8") else ""

fun String.isValidRedirectUrl(baseUrl: BaseUrl?): Boolean {
    val isValidUrl = try {
        URL(this)
        true
    } catch (e: MalformedURLException) {
        false
    }

    if (!isValidUrl) {
        return false
    }

    val url = URL(this)
    // The result is true only when the host matches no entry of redirectUrls (with "%s" replaced
    // by "com") and is not the baseUrl host.
    return !(redirectUrls.any { (url.host == it.replace("%s", "com")) } || (baseUrl != null && url.host == baseUrl.host))
}

val String.sha1: String
    get() = HashUtils.sha1(this)

fun String?.isNotNullNorEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

fun String?.withNotNullNorEmpty(block: (String) -> Unit) {
    if (!isNullOrEmpty()) {
        block(this)
    }
}

/**
 * Logic for the app update
 *
 * @param current - current version of the app, must be in the semantic versioning format
 * @param latest - version of the app to compare with, must be in the semantic versioning format
 *
 * @return true if an update of the application is needed
 */
fun shouldPromptForUpdate(current: String?, latest: String?) =
    if (current.isNotNullNorEmpty() && latest.isNotNullNorEmpty()) {
        // The comparison is numeric, so "1.2.0" against "1.10.0" gives true. Input that is not
        // semver makes valueOf throw.
        Version.valueOf(current)
            .lessThan(Version.valueOf(latest))
    } else false
