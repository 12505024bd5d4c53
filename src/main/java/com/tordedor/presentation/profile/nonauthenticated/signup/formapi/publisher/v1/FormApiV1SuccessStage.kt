/*
 * Success stage carrying the sign-up channel UI model; data class equality compares that model.
 */
package com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.models.SignUpChannelUiModel

data class FormApiV1SuccessStage(val uiModel: SignUpChannelUiModel) : FormApiV1SignUpProcessStage()
