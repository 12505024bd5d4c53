/*
 * Plain value holder for a scheme, host, appId and an install flag, with data-class equality and
 * copy.
 */
package com.tordedor.data.profile.authenticated.verification

data class BankIdDeeplink(
    val scheme: String,
    val host: String,
    val appId: String,
    val isAppShouldBeInstalled: Boolean
)
