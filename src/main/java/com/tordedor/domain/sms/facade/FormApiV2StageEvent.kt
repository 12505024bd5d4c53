/*
 * Same shape as the V1 stage event, but wraps FormApiV2SignUpProcessStage.
 */
package com.tordedor.domain.sms.facade

import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessStage

data class FormApiV2StageEvent(val stage: FormApiV2SignUpProcessStage) : VerifyBySmsControllerEvent()
