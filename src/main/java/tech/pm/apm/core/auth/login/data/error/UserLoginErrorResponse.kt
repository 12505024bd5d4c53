/*
 * Holds the error body of the login api as read by Gson. The error code is mapped onto the Type
 * enum through the string names in its SerializedName annotations. The raw parameters list is
 * private and is turned into a Parameters object on the first read of parameters; which fields
 * that object fills depends only on how many items the list has. LoginErrorMapper reads these
 * fields to choose and fill a LoginError.
 */
package tech.pm.apm.core.auth.login.data.error

import com.google.gson.annotations.SerializedName

/**
 * Login errors corresponding to Login api error codes.
 *
 * @property errorCode login error api code
 * @property message auth error message
 * @property parameterList error parameters key list
 * @property isBlockThresholdReached account blocking threshold
 * @property selfBlockEndDate information regarding account self blocking
 * @property attemptsLeft remaining attempts for login
 */
class UserLoginErrorResponse {

    @SerializedName("errorCode")
    val errorCode: Type? = null

    @SerializedName("message")
    val message: String? = null

    /**
     * Set by Gson through reflection; callers reach it only through parameters.
     */
    @SerializedName("parameters")
    private var parameterList: List<String>? = null

    /**
     * Lazy, so the Parameters object is built from the list Gson has already set and not from its
     * null initial value.
     */
    val parameters: Parameters by lazy { Parameters(parameterList) }

    @SerializedName("isBlockThresholdReached")
    var isBlockThresholdReached: Boolean? = null

    @SerializedName("selfBlockEndDate")
    var selfBlockEndDate: String? = null

    /**
     * This field has no SerializedName, so its JSON key is the field name itself.
     */
    var attemptsLeft: Int? = null

    /**
     * Mapped error parameters with keys.
     */
    class Parameters(parameters: List<String>?) {

        /**
         * The defaults of -1 and the empty string remain for any field the list layout does not
         * fill.
         */
        var currencyId: Int = -1
        var current: String = ""
        var navigateTo: String = ""
        var login: String = ""
        var timeLeft: Int = -1

        init {
            // The layout is chosen by list size: three items fill currencyId, current and
            // navigateTo, and two items fill login and timeLeft. A null list or any other size
            // keeps all the defaults but sets timeLeft to 60.
            when(parameters?.size){
                3 -> this.apply {
                    currencyId = parameters[0].toInt()
                    current = parameters[1]
                    navigateTo = parameters[2]
                }
                2 -> this.apply {
                    login = parameters[0]
                    // A non-numeric second item falls back to 60 instead of failing the whole
                    // mapping.
                    timeLeft = try {
                        parameters[1].toInt()
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        60
                    }
                }
                else -> timeLeft = 60
            }
        }
    }

    /**
     * Login api response error codes.
     *
     * @property errorCode error identifiers
     */
    enum class Type(val errorCode: Int) {
        /**
         * The annotation string is the code value in the JSON body. errorCode holds the same
         * number, and LoginErrorMapper puts it into LoginError codes.
         */
        @SerializedName("1")
        NOT_USED(1),

        @SerializedName("2")
        ACCOUNT_IS_NOT_FOUND(2),

        @SerializedName("3")
        PASSWORD_RESET_IS_REQUIRED(3),

        @SerializedName("4")
        VERIFICATION_CODE_IS_NOT_PROVIDED(4),

        @SerializedName("5")
        VERIFICATION_CODE_IS_INCORRECT(5),

        @SerializedName("6")
        GAME_FORBIDDEN(6),

        @SerializedName("7")
        TERRORIST(7),

        @SerializedName("8")
        SKKS_VERIFICATION_ERROR(8),

        @SerializedName("9")
        SKKS_CONNECTION_ERROR(9),

        @SerializedName("10")
        ACCOUNT_IS_NOT_IN_SKKS(10),

        @SerializedName("11")
        ACCOUNT_IS_COMPROMISED(11),

        @SerializedName("12")
        LOGIN_IS_DISABLED(12),

        @SerializedName("16")
        SMS_CODE_NEEDED(16),

        @SerializedName("17")
        INCORRECT_SMS_CODE(17),

        @SerializedName("19")
        USER_CURRENTLY_MIGRATION(19),

        @SerializedName("21")
        COMPROMISED_ACCOUNT(21),

        @SerializedName("201")
        INVALID_PM_TOKEN(201),

        @SerializedName("202")
        ACCOUNT_IS_TEMPORARILY_LOCKED(202),

        @SerializedName("203")
        EMAIL_IS_NOT_CONFIRMED(203),

        @SerializedName("204")
        UNSUPPORTED_CURRENCY(204),

        @SerializedName("205")
        SEVERAL_ACCOUNTS_REGISTERED_WITH_SAME_EMAIL(205),

        @SerializedName("206")
        ACCOUNT_IS_SELF_BLOCKED(206)
    }
}
