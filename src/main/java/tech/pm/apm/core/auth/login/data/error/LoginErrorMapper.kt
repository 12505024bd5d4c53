/*
 * Turns failed login responses into LoginError values with localised texts. LoginRepository passes
 * each kind of NetworkResponse failure to its own map method. mapHttpError looks inside only a 400
 * response that has a parsed UserLoginErrorResponse body. For some error types it returns a
 * specialised LoginError; for others it only swaps the text of a generic Message. Network and
 * unexpected failures always get the standard server error text with code -1.
 */
package tech.pm.apm.core.auth.login.data.error

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import tech.pm.apm.core.R
import tech.pm.apm.core.auth.login.domain.model.LoginError
import tech.pm.apm.core.common.localise.LokaliseContract
import tech.pm.apm.core.utils.retrofit.NetworkResponse

/**
 * Is in charge of converting error responses from the login api to the [LoginError].
 *
 * @property lokaliseContract Lokalise resource for an easy access to literals localised
 */
class LoginErrorMapper @Inject constructor(private val lokaliseContract: LokaliseContract) {

    /**
     * Built once per mapper and used only by getEndSelfBlockedDateString to parse the incoming end
     * date.
     */
    private val dateTimeFormatter: DateTimeFormatter =
        DateTimeFormat.forPattern(RESPONSE_DATE_PATTERN)

    /**
     * Maps http error from the api to the ready to use [LoginError] object.
     *
     * @param errorResponse thrown network error
     *
     * @return Mapped [LoginError]
     */
    fun mapHttpError(errorResponse: NetworkResponse.HttpError<UserLoginErrorResponse>):
            LoginError {
        // The default text stays for any status other than 400, for a missing body, and for any
        // error type the when below does not handle, such as PASSWORD_RESET_IS_REQUIRED.
        var message = lokaliseContract.getString(R.string.dialog_standart_server_error)

        val errorCode = errorResponse.code
        val response = errorResponse.error

        // Branches that return build their own error; the rest only replace message and fall
        // through to the final return.
        if (errorCode == ERROR_RESPONSE_CODE && response != null) {
            val errorType = response.errorCode
            when (errorType) {
                UserLoginErrorResponse.Type.GAME_FORBIDDEN -> {
                    message = lokaliseContract.getString(R.string.error_game_forbidden)
                }
                UserLoginErrorResponse.Type.TERRORIST -> {
                    message = lokaliseContract.getString(R.string.error_account_terrorist)
                }
                UserLoginErrorResponse.Type.ACCOUNT_IS_NOT_FOUND -> {
                    val attemptsLeft = response.attemptsLeft
                    // More than one attempt left gives the plural text, one or fewer (0 included)
                    // gives the singular text, and a missing count gives no attempts text; for
                    // example 3 gives the plural form and 1 the singular.
                    val attempts = when {
                        attemptsLeft == null -> null
                        attemptsLeft > 1 -> lokaliseContract.getString(
                            R.string.login_error_attempt_plural,
                            attemptsLeft
                        )
                        else -> lokaliseContract.getString(R.string.login_error_attempt, attemptsLeft)
                    }
                    // This is the only result that sets shouldDisableBiometric; without an
                    // attempts count it falls back to the bad credentials text.
                    return LoginError.Message(
                        message = attempts ?: lokaliseContract.getString(R.string.bad_credentials),
                        code = errorType.errorCode,
                        shouldDisableBiometric = true
                    )
                }
                UserLoginErrorResponse.Type.UNSUPPORTED_CURRENCY -> {
                    // navigateTo is filled only when the parameters list has three items;
                    // otherwise it is an empty string.
                    return LoginError.UnsupportedCurrency(
                        response.parameters.navigateTo, errorType.errorCode
                    )
                }
                UserLoginErrorResponse.Type.SMS_CODE_NEEDED -> {
                    // Parameters expects two items here, login then timeLeft; with any other count
                    // login stays empty and timeLeft is 60.
                    val parameters = response.parameters
                    return LoginError.SmsCodeNeeded(
                        parameters.timeLeft, parameters.login, errorType.errorCode
                    )
                }
                UserLoginErrorResponse.Type.COMPROMISED_ACCOUNT -> {
                    return LoginError.CompromisedAccount(
                        response.parameters.login, errorType.errorCode
                    )
                }
                UserLoginErrorResponse.Type.EMAIL_IS_NOT_CONFIRMED -> {
                    message = lokaliseContract.getString(R.string.email_is_not_confirmed)
                }
                UserLoginErrorResponse.Type.ACCOUNT_IS_TEMPORARILY_LOCKED -> {
                    // isBlockThresholdReached is nullable, so the else branch covers a missing
                    // flag with the generic locked text.
                    message = when (response.isBlockThresholdReached) {
                        true -> lokaliseContract.getString(R.string.login_error_blocked_more)
                        false -> lokaliseContract.getString(R.string.login_error_blocked_less)
                        else -> lokaliseContract.getString(R.string.account_is_locked)
                    }
                }
                UserLoginErrorResponse.Type.USER_CURRENTLY_MIGRATION -> {
                    message = lokaliseContract.getString(R.string.user_currently_migration_from_betmanager_to_natasha)
                }
                UserLoginErrorResponse.Type.SEVERAL_ACCOUNTS_REGISTERED_WITH_SAME_EMAIL -> {
                    message = lokaliseContract.getString(R.string.login_several_accounts_registered_with_same_email_error)
                }
                UserLoginErrorResponse.Type.ACCOUNT_IS_SELF_BLOCKED -> {
                    // The end date is formatted before it is inserted into the text; a missing or
                    // malformed date shows as EMPTY_DATE.
                    message = lokaliseContract.getString(
                        R.string.login_block_error,
                        getEndSelfBlockedDateString(response.selfBlockEndDate)
                    )
                }
                UserLoginErrorResponse.Type.LOGIN_IS_DISABLED -> {
                    message = lokaliseContract.getString(R.string.login_error_access_to_account_restricted)
                }
                else -> Unit
            }
        }

        // The code comes from the body even when the status was not 400, and is -1 when the body
        // or its errorCode is missing.
        return LoginError.Message(message, code = response?.errorCode?.errorCode ?: -1)
    }


    /**
     * Maps network error from the api to the ready to use [LoginError] object.
     *
     * @param errorResponse thrown network error
     *
     * @return Mapped [LoginError]
     */
    fun mapNetworkError(errorResponse: NetworkResponse.NetworkError): LoginError {
        // The argument is not read; every network failure gives the same text and code.
        return LoginError.Message(
            lokaliseContract.getString(R.string.dialog_standart_server_error),
            code = -1
        )
    }

    /**
     * Maps unexpected error from the api to the ready to use [LoginError] object.
     *
     * @param errorResponse thrown network error
     *
     * @return Mapped [LoginError]
     */
    fun mapUnexpectedError(errorResponse: NetworkResponse.UnexpectedError): LoginError {
        return LoginError.Message(
            lokaliseContract.getString(R.string.dialog_standart_server_error),
            code = -1
        )
    }

    /**
     * Formats the self block end date given from the api for display.
     *
     * @param selfBlockEndDate end date of the self blocking corresponding account
     *
     * @return Mapped [String]
     */
    private fun getEndSelfBlockedDateString(
        selfBlockEndDate: String?
    ): String {
        // Any parse failure, including one from a null input, is caught and yields EMPTY_DATE
        // instead of breaking the error mapping.
        return try {
            val parsedDateTime = LocalDate.parse(
                selfBlockEndDate ?: "",
                dateTimeFormatter
            )
            // The output has a two-digit day and the full month name with no year, so the year of
            // the end date is not shown.
            parsedDateTime.toString(STRING_DATE_PATTERN)
        } catch (exception: Exception) {
            EMPTY_DATE
        }
    }

    private companion object {

        /**
         * Only this HTTP status leads mapHttpError to inspect the error body.
         */
        const val ERROR_RESPONSE_CODE = 400
        const val RESPONSE_DATE_PATTERN = "yyyy-MM-dd"
        const val STRING_DATE_PATTERN = "dd MMMM"
        const val EMPTY_DATE = "- - - -"
    }
}
