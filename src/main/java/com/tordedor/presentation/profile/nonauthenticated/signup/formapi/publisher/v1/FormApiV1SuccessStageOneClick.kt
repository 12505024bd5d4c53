/*
 * Same payload as FormApiV1SuccessStage, but a separate type, so subscribers can branch on it.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpChannelUiModel

data class FormApiV1SuccessStageOneClick(val uiModel: SignUpChannelUiModel) : FormApiV1SignUpProcessStage()
