/*
 * Stateless one-click phone registration form, tied to PHONE_ONECLICK rather than plain PHONE.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.models

import com.tordedor.common.constants.SignUpChannel

object ShortRegByPhoneOneClick: FormApiV1RegistrationForm(
    formName = "SHORTREGISTRATIONBYPHONE_ONECLICK",
    channel = SignUpChannel.PHONE_ONECLICK
)
