/*
 * Turns a sign-up process response into the UI stage the flow moves to next. It picks the stage by
 * matching the response's next string against the stringKey of each ProcessStagesEnum value. Each
 * supported stage copies only the fields it needs. A missing required field or an unmatched next
 * value ends in an exception instead of a partly filled stage.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers

import com.tordedor.data.profile.nonauthenticated.formapi.ProcessStagesEnum
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.response.FormApiV2ProcessResponse
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SignUpProcessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2SuccessStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2UploadKycStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2VerifyCodeStage
import com.tordedor.presentation.profile.nonauthenticated.signup.formapi.publisher.FormApiV2WaitStage
import javax.inject.Inject

class FormApiV2ProcessResponseMapper @Inject constructor() {

	fun map(response: FormApiV2ProcessResponse): FormApiV2SignUpProcessStage {
		// find returns null when no value's stringKey equals next, so the when below falls to its
		// else branch and throws.
		val pse = ProcessStagesEnum.values().find { it.stringKey == response.next }
		return when (pse) {
			ProcessStagesEnum.VERIFY_CODE -> FormApiV2VerifyCodeStage(
				stageString = pse.stringKey, phoneNumber = response.accountInfo?.phone,
				flowId = response.flowId ?: throw IllegalStateException("FlowId can not be null.")
			)
			// flowId may stay null here, unlike in VERIFY_CODE, but timeoutRequest and waitTime
			// are required and converted with toInt().
			ProcessStagesEnum.WAIT -> FormApiV2WaitStage(
				stageString = pse.stringKey,
				flowId = response.flowId,
				timeoutRequest = (response.timeoutRequest
					?: throw IllegalArgumentException("Required value was null.")).toInt(),
				waitTime = (response.waitTime
					?: throw IllegalArgumentException("Required value was null.")).toInt()
			)
			ProcessStagesEnum.UPLOAD_KYC -> FormApiV2UploadKycStage(
				stageString = pse.stringKey,
				status = response.status
			)
			ProcessStagesEnum.SUCCESS -> FormApiV2SuccessStage(
				stageString = pse.stringKey,
				status = response.status
			)
			else -> throw IllegalStateException("Invalid state for next stage.")
		}
	}
}
