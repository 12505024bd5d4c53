/*
 * Holds the header names, values and marker-header keys that the request interceptors share; the
 * A-prefixed markers are set by callers and removed before a request is sent.
 */
@file:JvmName("RequestBuilderHeadersTransformerKt")

package tech.pm.network.data.network_utils

internal const val HEADER_CLIENT_ID = "X-ClientId"
internal const val LANGUAGE_HEADER = "language"
internal const val USER_AGENT_HEADER = "User-Agent"

internal const val REFERER_TAG = "Referer"

internal const val ACCEPT_HEADER = "Accept"
internal const val ALL_MEDIA_TYPE = "image/*"
internal const val JSON_MEDIA_TYPE = "application/json"

const val X_CHANNEL = "MOBILE_NATIVE_ANDROID"

internal const val HEADER_CHANNEL = "X-Channel"
const val AUTHORIZATION_HEADER = "Authorization"
const val X_ACCOUNT_HEADER = "X-Account"

const val EXTRA_NEED_CHANNEL_QUERY = "A-NEED_CHANNEL-QUERY"
const val EXTRA_NEED_AUTHORIZATION_HEADERS = "A-EXTRA_NEED_AUTHORIZATION_HEADERS-QUERY"

val SUPPORTED_IMAGE_FORMATS = listOf(
    ".jpg", ".png", ".jpeg", ".gif", ".svg"
)
