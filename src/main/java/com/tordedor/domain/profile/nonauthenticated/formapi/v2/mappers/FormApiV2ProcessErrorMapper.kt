/*
 * Converts a failed sign-up request into a registration result for the UI. Only a
 * RetrofitException with status 400 is examined, by parsing its body as V2 registration errors. A
 * model-level error that matches a RegistrationErrorEnum entry takes priority; otherwise per-field
 * errors are mapped to field names with message resources. Any other failure, an unreadable body,
 * or no field errors all end as the generic server error.
 */
package com.tordedor.domain.profile.nonauthenticated.formapi.v2.mappers

import com.google.gson.Gson
import com.tordedor.common.exceptions.RetrofitException
import com.tordedor.common.extensions.TextUiModel
import com.tordedor.data.profile.nonauthenticated.formapi.FormItemName
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.error.FormApiV2RegistrationErrors
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.error.RegistrationError
import com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.error.RegistrationErrorEnum
import com.tordedor.domain.profile.nonauthenticated.formapi.models.FieldErrorUiModel
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiFieldsError
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiModelError
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiResponse
import com.tordedor.domain.profile.nonauthenticated.formapi.models.RegistrationFormApiServerError
import java.io.IOException
import javax.inject.Inject

class FormApiV2ProcessErrorMapper @Inject constructor(val gson: Gson) {
    /**
     * Only the first error of each field is used; an unknown or missing code gives a null message
     * but keeps the field. Gson parses the key as a FormItemName, so server keys must match the
     * enum's serialized names.
     */
    fun mapFieldErrors(fieldErrors: Map<String, List<RegistrationError?>?>?) =
        fieldErrors?.map {
            val errorCode = it.value?.firstOrNull()
            val errorRes = errorCode?.let { ecn ->
                RegistrationErrorEnum.values()
                    .firstOrNull { regErr -> regErr.errorCode == ecn.code }
                    ?.let { re -> TextUiModel(re.errorRes) }
            }
            FieldErrorUiModel(
                gson.fromJson(it.key, FormItemName::class.java),
                errorRes
            )
        }

    fun map(throwable: Throwable): RegistrationFormApiResponse {
        return if (throwable is RetrofitException && throwable.statusCode == 400) {
            val errors = try {
                throwable.getErrorBodyAs(FormApiV2RegistrationErrors::class.java)
            } catch (e: IOException) {
                // A body that cannot be read is logged and reported as the generic server error.
                e.printStackTrace()
                return RegistrationFormApiServerError
            }

            // A recognised model error ends the mapping here, so field errors in the same body are
            // not used.
            mapModelError(errors.modelErrors)?.also { return it }

            val errorItems = mapFieldErrors(errors.fieldsErrors)
            if (errorItems.isNullOrEmpty()) {
                RegistrationFormApiServerError
            } else {
                RegistrationFormApiFieldsError(errorItems.toList())
            }
        } else {
            RegistrationFormApiServerError
        }
    }

    /**
     * Only the first model error counts. A code of 0 falls back to the first param read as an
     * integer, so code 0 with params ["105"] gives 105; a result is returned only when that code
     * matches an enum entry.
     */
    fun mapModelError(modelErrors: List<RegistrationError>?): RegistrationFormApiModelError? {
        val firstError = modelErrors?.firstOrNull() ?: return null
        val errorCode =
            if (firstError.code != 0) firstError.code
            else if (firstError.params.isNotEmpty()) firstError.params[0].toInt() else null

        val errorRes = RegistrationErrorEnum.values()
            .firstOrNull { rf -> errorCode?.let { rf.errorCode == it } ?: false }
            ?.errorRes

        return if (errorCode != null && errorRes != null)
            RegistrationFormApiModelError(
                errorCode,
                TextUiModel(errorRes)
            )
        else null
    }
}
