/*
 * Holds the marker header key that lets a request skip the 401 session-expiry callback.
 */
@file:JvmName("PMOkHttpProviderKt")

package tech.pm.network.data.network_utils

const val EXTRA_NEED_TO_SKIP_UNAUTORIZED_CODE_CHEKING =
    "A-NEED_TO_SKIP_UNAUTORIZED_CODE_CHEKING-QUERY"
