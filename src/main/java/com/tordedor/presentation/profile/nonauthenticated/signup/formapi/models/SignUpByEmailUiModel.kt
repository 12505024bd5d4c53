/*
 * Records an email sign-up as a user id and an email address.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

data class SignUpByEmailUiModel(
    val userId : String,
    val email : String
    ): SignUpChannelUiModel()
