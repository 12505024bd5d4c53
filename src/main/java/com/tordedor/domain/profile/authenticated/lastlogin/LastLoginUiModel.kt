/*
 * Holds the three preformatted last-login strings for display.
 */
package com.tordedor.domain.profile.authenticated.lastlogin

data class LastLoginUiModel(
    val lastLoginDate: String,
    val lastLoginTime: String,
    val lastLoginIp: String
)
