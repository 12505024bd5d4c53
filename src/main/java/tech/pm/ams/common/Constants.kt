package tech.pm.ams.common

/**
 * Internal, so only code in this module can use this path suffix.
 */
internal const val IMAGE_URL_STATIC_CONTENT_SUFFIX = "/content"

/**
 * Query field indicator for interceptors
 */
@Suppress("ConstPropertyName", "ClassName")
const val EXTRA_NEED_CHANNEL_QUERY = "A-NEED_CHANNEL-QUERY"

/**
 * Query field indicator for interceptors
 */
@Suppress("ConstPropertyName", "ClassName")
const val EXTRA_NEED_AUTHORIZATION_HEADERS = "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY"
