/*
 * Builds image URLs from the base URL, an optional /content segment and the reference path, joined
 * unchanged.
 */
package tech.pm.ams.common.extentions

import tech.pm.ams.common.contracts.ApplicationContract

fun ApplicationContract.constructImageUrl(referenceUrl: String?): String =
    "${getBaseUrl()}$referenceUrl"

fun ApplicationContract.constructImageContentUrl(referenceUrl: String?): String =
    "${getBaseUrl()}/content$referenceUrl"
