/*
 * Groups login form metadata with previous credentials; the banner URL defaults to empty and
 * biometric login to off.
 */
package tech.pm.apm.core.auth.login.domain.model

import tech.pm.apm.core.auth.login.data.formapi.LoginMetadataResponse

data class LoginDataModel(
    val metadata: LoginMetadataResponse,
    val bannerUrl: String = "",
    val isBiometricLoginEnabled: Boolean = false,
    val previousCredentials: UserLoginDataModel,
)
