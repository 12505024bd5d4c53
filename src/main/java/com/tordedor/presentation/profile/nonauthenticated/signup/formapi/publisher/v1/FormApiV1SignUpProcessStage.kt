/*
 * Sealed root of the v1 sign-up stages; unlike the other family, it carries no label string.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1

sealed class FormApiV1SignUpProcessStage
