package tech.pm.ams.common.extentions

import tech.pm.ams.common.contracts.ApplicationContract

/**
 * Plain concatenation; no separator is inserted between baseUrl and referenceUrl.
 */
fun ApplicationContract.constructImageUrl(referenceUrl: String?): String =
    "$baseUrl$referenceUrl"

fun ApplicationContract.constructImageContentUrl(referenceUrl: String?): String =
    "$baseUrl/content$referenceUrl"
