/*
 * Pairs a login string with its AuthType; both values are required.
 */
package tech.pm.apm.core.auth.login.domain.model

import tech.pm.apm.core.auth.common.domain.model.AuthType

data class UserLoginDataModel(
    val login: String,
    val authType: AuthType
)
