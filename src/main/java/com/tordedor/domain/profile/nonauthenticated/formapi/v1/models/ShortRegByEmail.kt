/*
 * Stateless email registration form with a fixed form name and the EMAIL channel.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.models

import com.tordedor.common.constants.SignUpChannel

object ShortRegByEmail: FormApiV1RegistrationForm(
    formName = "SHORTREGISTRATIONBYEMAIL",
    channel = SignUpChannel.EMAIL
)
