/*
 * Records a phone sign-up as a user id and a phone number.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

data class SignUpByPhoneUiModel(
    val userId : String,
    val phone : String
): SignUpChannelUiModel()
