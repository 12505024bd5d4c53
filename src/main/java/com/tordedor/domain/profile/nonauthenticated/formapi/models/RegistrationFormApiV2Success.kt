/*
 * The successful V2 registration response, with the V2 sign-up process stage and an optional
 * password.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.models

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessStage

class RegistrationFormApiV2Success(
    val stage: FormApiV2SignUpProcessStage,
    val password: String?
) : RegistrationFormApiResponse()
