/*
 * Serializable parent type of both the email and phone sign-up models.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models

import java.io.Serializable

abstract class SignUpChannelUiModel : Serializable
