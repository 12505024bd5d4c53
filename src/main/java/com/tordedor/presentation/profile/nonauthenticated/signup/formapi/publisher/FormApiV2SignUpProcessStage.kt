/*
 * Sealed root of this family of sign-up stages, each holding a stage label string.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher

sealed class FormApiV2SignUpProcessStage(val stageString: String)
