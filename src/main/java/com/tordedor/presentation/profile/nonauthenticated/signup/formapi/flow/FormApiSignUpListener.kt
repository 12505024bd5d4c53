/*
 * Callback through which sign-up content reports a login click.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.flow

interface FormApiSignUpListener {
    fun onLoginClick()
}
