package smsmappers

import com.tordedor.R
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.response.FormApiV2ProcessResponse
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiFieldsError
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiModelError
import com.tordedor.domain.sms.controllers.SendFormApiController
import com.tordedor.domain.sms.facade.FormApiV2StageEvent
import com.tordedor.domain.sms.facade.ShowErrorDialog
import com.tordedor.domain.sms.facade.VerifyBySmsControllerEvent
import com.tordedor.domain.sms.facade.VerifyBySmsTextError
import com.tordedor.pmcommon.dynamicform.model.TextUiModel
import io.reactivex.functions.Function

/**
 * The answer to the SMS code of the Form API v2 sign-up: mode 0 maps the process response to the
 * next stage, mode 1 maps a refusal (a wrong code is a field error) to the message shown.
 */
class SendFormApiResultHandler(
    private val controller: SendFormApiController,
    private val mode: Int
) : Function<Any, VerifyBySmsControllerEvent> {

    override fun apply(value: Any): VerifyBySmsControllerEvent =
        if (mode == 0) {
            FormApiV2StageEvent(controller.formApiV2ProcessResponseMapper.map(value as FormApiV2ProcessResponse))
        } else {
            when (val error = controller.formApiV2ProcessErrorMapper.map(value as Throwable)) {
                is RegistrationFormApiFieldsError -> VerifyBySmsTextError(
                    error.errorsList.firstNotNullOfOrNull { it.errorText } ?: TextUiModel(R.string.code_is_not_correct)
                )
                is RegistrationFormApiModelError -> VerifyBySmsTextError(error.errorText)
                else -> ShowErrorDialog(R.string.dialog_standart_server_error)
            }
        }
}
