/*
 * Carries the sign-up forms and the initially selected form's index together as one Serializable
 * fragment argument.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.channel

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.FormApiVersion

import java.io.Serializable

data class FormsExtra(
    val forms: List<FormApiVersion>,
    val defaultFormIndex: Int
): Serializable
