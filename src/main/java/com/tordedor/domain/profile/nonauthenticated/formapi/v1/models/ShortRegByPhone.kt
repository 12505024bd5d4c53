/*
 * Stateless phone registration form with a fixed form name and the PHONE channel.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.models

import com.tordedor.common.constants.SignUpChannel

object ShortRegByPhone: FormApiV1RegistrationForm(
    formName = "SHORTREGISTRATIONBYPHONE",
    channel = SignUpChannel.PHONE
)
