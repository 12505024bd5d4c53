/*
 * Holds the argument key for the generated one-click registration password.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi

const val GENERATED_PASSWORD_KEY = "password"
