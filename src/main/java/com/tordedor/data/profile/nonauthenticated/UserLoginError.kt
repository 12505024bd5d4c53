/*
 * Holds a login failure that Gson reads from JSON: an error code mapped through the nested enum's
 * serialized names, block status, a message and a raw list of string parameters. The parameters
 * getter turns that raw list into a Parameters object, reading each element by its position
 * according to the list's length.
 */
package com.tordedor.data.profile.nonauthenticated

import com.google.gson.annotations.SerializedName

class UserLoginError {
    @SerializedName("errorCode")
    val errorCode: Type? = null

    @SerializedName("isBlockThresholdReached")
    var isBlockThresholdReached: Boolean? = null

    @SerializedName("selfBlockEndDate")
    var selfBlockEndDate: String? = null

    @SerializedName("message")
    val message: String? = null

    @SerializedName("parameters")
    val params: List<String>? = null
    var attemptsLeft: Int? = null

    /**
     * Builds a new Parameters on every read, so changes to its fields are lost on the next access.
     */
    val parameters: Parameters
        get() = Parameters(params)

    /**
     * Gson matches the JSON value against each SerializedName string, not against code. An
     * unlisted value such as 13 leaves errorCode null.
     */
    enum class Type(val code: Int) {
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

    /**
     * Numeric fields default to -1 and text fields to empty, so a branch keeps the defaults for
     * anything it does not set.
     */
    class Parameters(parameters: List<String>?) {
        var timeLeft: Int = -1
        var currencyId: Int = -1
        var current = ""
        @JvmField
        var navigateTo = ""
        var login = ""

        init {
            // A missing list falls back to a 60 wait.
            if (parameters == null) {
                timeLeft = 60
            } else if (parameters.size == 3) {
                currencyId = parameters[0].toInt()
                current = parameters[1]
                navigateTo = parameters[2]
            } else if (parameters.size == 2) {
                login = parameters[0]
                timeLeft = try {
                    parameters[1].toInt()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    60
                }
            } else {
                timeLeft = 60
            }
        }
    }

}
