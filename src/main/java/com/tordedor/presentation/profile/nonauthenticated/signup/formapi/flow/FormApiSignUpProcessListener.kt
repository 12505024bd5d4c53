/*
 * Implemented by the hosting activity to receive login clicks forwarded from the sign-up flow.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow

interface FormApiSignUpProcessListener {
    fun onLoginClick()
}
