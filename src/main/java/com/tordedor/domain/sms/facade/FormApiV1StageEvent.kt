/*
 * VerifyBySmsControllerEvent carrying a FormApiV1SignUpProcessStage; data class equality compares
 * that stage.
 */
package com.tordedor.domain.sms.facade

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.v1.FormApiV1SignUpProcessStage

data class FormApiV1StageEvent(val stage: FormApiV1SignUpProcessStage) : VerifyBySmsControllerEvent()
