package com.tordedor.presentation.profile.nonauthenticated.restorepassword

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.tordedor.R
import com.tordedor.common.exceptions.RetrofitException

/**
 * The body of a refused recovery call: errorCode names the refused field (one of
 * [LowLevelServerErrors]), code and reason are the server's numbers for it.
 */
class RestorePasswordErrorDto(
    @SerializedName(value = "errorCode", alternate = ["ErrorCode"]) val errorCode: String? = null,
    @SerializedName(value = "message", alternate = ["Message"]) val message: String? = null,
    @SerializedName(value = "code", alternate = ["Code"]) val code: Int? = null,
    @SerializedName(value = "reason", alternate = ["Reason"]) val reason: Int? = null
)

/** The field codes of a refused recovery request, as errorCode carries them. */
object LowLevelServerErrors {
    const val ERROR_COMMON_FIELD = "ERROR_COMMON_FIELD"
    const val ERROR_COMMON_FIELD_EDITED = "ERROR_COMMON_FIELD_EDITED"
    const val ERROR_EMAIL = "ERROR_EMAIL"
    const val ERROR_EMAIL_FIELD = "ERROR_EMAIL_FIELD"
    const val ERROR_EMAIL_FIELD_EDITED = "ERROR_EMAIL_FIELD_EDITED"
    const val ERROR_PHONE = "ERROR_PHONE"
    const val ERROR_PHONE_FIELD = "ERROR_PHONE_FIELD"
    const val ERROR_PHONE_FIELD_EDITED = "ERROR_PHONE_FIELD_EDITED"
    const val ERROR_USER_ID = "ERROR_USER_ID"
    const val ERROR_USER_ID_FIELD = "ERROR_USER_ID_FIELD"
    const val ERROR_USER_ID_FIELD_EDITED = "ERROR_USER_ID_FIELD_EDITED"
}

/** Lokalise keys of the texts shown when the server gives none. */
object LokaliseTerms {
    object GenericKeys {
        const val SERVER_ERROR = "server_error"
    }
}

/** The error body of an HTTP refusal; null for a network failure or an unreadable body. */
fun Throwable.getErrorObject(): RestorePasswordErrorDto? =
    (this as? RetrofitException)?.takeIf { it.kind == RetrofitException.Kind.HTTP }
        ?.let { runCatching { it.getErrorBodyAs(RestorePasswordErrorDto::class.java) }.getOrNull() }

/** A field code that carries a number ("12") as that number, else null. */
fun String?.getErrorCode(): Int? = this?.toIntOrNull()

fun Throwable.getErrorMessage(): String? = getErrorObject()?.message?.takeIf { it.isNotBlank() }

fun Throwable.getErrorCode(): Int? = getErrorObject()?.code

fun Throwable.getErrorReason(): Int? = getErrorObject()?.reason

/** The text for a failure the server did not describe: no connection, or the generic one. */
@StringRes
fun Throwable.getExceptionResId(): Int =
    if ((this as? RetrofitException)?.kind == RetrofitException.Kind.NETWORK) R.string.no_internet_connection
    else R.string.dialog_standart_server_error
