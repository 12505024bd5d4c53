/*
 * The successful V1 registration response, with the V1 sign-up process stage and an optional
 * password.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.models

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessStage

class RegistrationFormApiV1Success(
    val stage: FormApiV1SignUpProcessStage,
    val password: String?
) : RegistrationFormApiResponse()
