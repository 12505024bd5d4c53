/*
 * Turns a failed registration call into a RegistrationFormApiResponse. Only a RetrofitException
 * with status 400 is read further. Its error body is parsed as RegistrationError, and a
 * model-level error is tried before per-field errors. Anything else, including a body read that
 * throws IOException, falls back to RegistrationFormApiServerError. The injected Gson is used only
 * to turn field keys into FormItemName values.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v1.mappers

import com.google.gson.Gson
import com.tordedor.R
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.ModelError
import com.tordedor.data.profile.nonauthenticated.RegistrationError
import com.tordedor.data.profile.nonauthenticated.ShortRegErrorCode
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.domain.profile.nonauthenticated.formapi.models.FieldErrorUiModel
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiFieldsError
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiModelError
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiResponse
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiServerError
import java.io.IOException
import javax.inject.Inject

class FormApiV1ProcessErrorMapper @Inject constructor(
    private val gson: Gson
) {
    /**
     * Any throwable that is not a RetrofitException, and any status other than 400, yields the
     * generic server error.
     */
    fun map(throwable: Throwable): RegistrationFormApiResponse {
        val exception = throwable as? RetrofitException ?: return RegistrationFormApiServerError

        return when (exception.statusCode) {
            400 -> {
                return try {
                    val body = exception.getErrorBodyAs(RegistrationError::class.java)
                    val fieldErrors = body.errorsMvp
                    val modelErrors = body.errorsProd

                    // Model errors take priority over field errors. A null or empty field map
                    // produces no fields error, so a body with errorsProd null and errorsMvp empty
                    // ends in RegistrationFormApiServerError.
                    mapModelError(modelErrors) ?: mapFieldErrors(fieldErrors)?.takeIf { it.isNotEmpty() }?.let { errors ->
                        RegistrationFormApiFieldsError(errors.toList())
                    } ?: RegistrationFormApiServerError
                } catch (e: IOException) {
                    e.printStackTrace()
                    RegistrationFormApiServerError
                }
            }

            else -> RegistrationFormApiServerError
        }
    }

    private fun mapModelError(errors: List<ModelError>?): RegistrationFormApiModelError? {
        // Only the first model error counts. If it has no params, the method returns null, so
        // field errors are tried instead.
        return errors?.firstOrNull()?.let { error ->
            val id = error.params.firstOrNull()?.toInt() ?: return null
            val code = error.params.firstOrNull()?.toInt()
            // A code that matches no ShortRegErrorCode leaves errorCode null, which the else
            // branch maps to the domain server_error text.
            val errorCode = code?.let { value -> ShortRegErrorCode.values().firstOrNull { it.errorValue == value } }

            val message = when (errorCode) {
                ShortRegErrorCode.INVALID_PHONE_NUMBER,
                ShortRegErrorCode.EMAIL_OR_PHONE_REQUIRED -> R.string.registration_error_wrong_phone

                ShortRegErrorCode.PHONE_NUMBER_CURR_IS_BUSY -> R.string.registration_error_phone_is_busy

                ShortRegErrorCode.ACCOUNT_CAN_NOT_BE_GENERATED -> R.string.dialog_standart_server_error

                ShortRegErrorCode.INVALID_INITIALS -> R.string.initials_in_different_languages

                ShortRegErrorCode.EMAIL_CURR_IS_BUSY -> R.string.registration_error_email_is_busy

                else -> com.tordedor.domain.R.string.server_error
            }.let { TextUiModel(it) }

            RegistrationFormApiModelError(
                code = id,
                errorText = message
            )
        }
    }

    private fun mapFieldErrors(errors: Map<String, List<ModelError>>?): List<FieldErrorUiModel>? {
        // Produces one FieldErrorUiModel per map entry, in the map's iteration order.
        return errors?.map {
            val fieldName = it.key
            // Every field with at least one error gets the same standard server-error text,
            // whatever the error says. A field with an empty list gets a null errorText.
            val error = it.value.firstOrNull()?.let {
                TextUiModel(R.string.dialog_standart_server_error)
            }

            FieldErrorUiModel(
                fieldName = fieldName.deserializeFormItemName(),
                errorText = error
            )
        }
    }

    private fun String.deserializeFormItemName(): FormItemName {
        // The key is handed to Gson as JSON text, so it must be in a form Gson can read as a
        // FormItemName.
        return gson.fromJson(
            this,
            FormItemName::class.java
        )
    }
}
