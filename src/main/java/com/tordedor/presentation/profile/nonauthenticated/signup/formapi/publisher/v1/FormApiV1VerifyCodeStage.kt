/*
 * Verify-code stage carrying a required, non-null phone number.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1

data class FormApiV1VerifyCodeStage(val phoneNumber: String) : FormApiV1SignUpProcessStage()
