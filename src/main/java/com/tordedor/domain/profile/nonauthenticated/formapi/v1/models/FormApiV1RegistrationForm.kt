/*
 * Sealed base that pairs each registration form's server-side name with its sign-up channel.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.models

import com.tordedor.common.constants.SignUpChannel

import java.io.Serializable

sealed class FormApiV1RegistrationForm(
    val formName: String,
    val channel: SignUpChannel
) : Serializable
