/*
 * Mutable enabled and loading flags for the sign-up button; both start false.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

class SignUpButtonFormApiUiModel(
    var isButtonEnabled : Boolean = false,
    var isLoadingVisible: Boolean = false
    ): BaseFormApiUiModel()
