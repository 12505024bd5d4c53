/*
 * Maps numeric registration error codes to Android string resources, and gives two of the entries
 * a legacy error type as well. Each constant carries a distinct errorCode. The enum has no lookup
 * method, so callers must compare errorCode themselves to find the matching entry. Codes fall into
 * bands: field errors sit below 10000, and model, account and flow errors run from 10000 upward. A
 * code that falls in a gap between bands matches no constant.
 */
package com.tordedor.data.profile.nonauthenticated.formapi.v2.dto.register.error

import androidx.annotation.StringRes
import com.tordedor.R

enum class RegistrationErrorEnum(
    val errorCode: Int,
    @StringRes val errorRes: Int,
    val legacyErrorType: Int? = null
) {
    /**
     * Codes 1, 2 and 10 to 20 are field-level errors, and each has its own numbered
     * form_api_field_error string.
     */
    FIELD_ERROR_PROPERTY_NOT_DEFINED(
        errorCode = 1,
        errorRes = R.string.form_api_field_error_1
    ),

    FIELD_ERROR_PROPERTY_NOT_SUPPORTED(
        errorCode = 2,
        errorRes = R.string.form_api_field_error_2
    ),
    FIELD_ERROR_BIRTHDATE_NOT_LEGAL(
        errorCode = 10,
        errorRes = R.string.form_api_field_error_10
    ),

    FIELD_ERROR_EMAIL_NOT_VALID(
        errorCode = 11,
        errorRes = R.string.form_api_field_error_11
    ),

    FIELD_ERROR_LOCATION_REQUIRED_NOT_EXISTS(
        errorCode = 12,
        errorRes = R.string.form_api_field_error_12
    ),
    FIELD_ERROR_LOCATION_COUNTRY_NOT_ALLOWED(
        errorCode = 13,
        errorRes = R.string.form_api_field_error_13
    ),

    FIELD_ERROR_PHONE_NOT_VALID(
        errorCode = 14,
        errorRes = R.string.form_api_field_error_14
    ),

    FIELD_ERROR_PROPERTY_INCORRECT_FORMAT(
        errorCode = 15,
        errorRes = R.string.form_api_field_error_15
    ),

    FIELD_ERROR_STRING_GREATER_MAX_LEN(
        errorCode = 16,
        errorRes = R.string.form_api_field_error_16
    ),
    FIELD_ERROR_STRING_LESS_MIN_LEN(
        errorCode = 17,
        errorRes = R.string.form_api_field_error_17
    ),
    FIELD_ERROR_STRING_NOT_ALLOWED(
        errorCode = 18,
        errorRes = R.string.form_api_field_error_18
    ),
    FIELD_ERROR_STRING_NOT_VALID_REGEX(
        errorCode = 19,
        errorRes = R.string.form_api_field_error_19
    ),
    FIELD_ERROR_PHONE_INVALID_COUNTRY(
        errorCode = 20,
        errorRes = R.string.form_api_field_error_20
    ),
    /**
     * Code 1000 sits apart from the 1–20 band but is still a field error with a matching numbered
     * string.
     */
    FIELD_ERROR_PROPERTY_IS_REQUIRED(
        errorCode = 1000,
        errorRes = R.string.form_api_field_error_1000
    ),
    /**
     * Unlike its neighbours, this entry reuses the general code_is_not_correct string instead of a
     * numbered form_api string.
     */
    FIELD_INCORRECT_SMS_ERROR(
        errorCode = 1100,
        errorRes = R.string.code_is_not_correct
    ),

    /**
     * Model errors start at 10000, and codes 10000 to 10002 form one contiguous band.
     */
    MODEL_ERROR_ERROR_PROCESSING(
        errorCode = 10000,
        errorRes = R.string.form_api_model_error_10000
    ),
    MODEL_ERROR_REDIS_NOT_AVAILABLE(
        errorCode = 10001,
        errorRes = R.string.form_api_model_error_10001
    ),
    MODEL_ERROR_BRAND_IS_NOT_SETUP(
        errorCode = 10002,
        errorRes = R.string.form_api_model_error_10002
    ),

    /**
     * This is one of only two entries with a legacyErrorType; every other entry keeps null.
     */
    MODEL_ERROR_EMAIL_IS_ALREADY_IN_USE(
        errorCode = 100000,
        errorRes = R.string.form_api_model_error_100000,
        legacyErrorType = 1
    ),
    MODEL_ERROR_PHONE_IS_ALREADY_IN_USE(
        errorCode = 100001,
        errorRes = R.string.form_api_model_error_100001,
        legacyErrorType = 47
    ),
    MODEL_ERROR_ID_IS_ALREADY_IN_USE(
        errorCode = 100002,
        errorRes = R.string.form_api_model_error_100002
    ),
    MODEL_ERROR_PLAYER_ID_IS_MISSING(
        errorCode = 100003,
        errorRes = R.string.form_api_model_error_100003
    ),
    /**
     * This band is not contiguous: after 110000 it jumps to 110013, so codes 110001 to 110012
     * match no entry.
     */
    MODEL_ERROR_ACCOUNT_BLOCKED(
        errorCode = 110000,
        errorRes = R.string.form_api_model_error_110000
    ),

    MODEL_ERROR_TWO_FACTOR_VERIFICATION_CODE_ERROR(
        errorCode = 110013,
        errorRes = R.string.form_api_model_error_110013
    ),

    MODEL_ERROR_WEAK_PASSWORD(
        errorCode = 110014,
        errorRes = R.string.form_api_model_error_110014
    ),

    MODEL_ERROR_INCORRECT_VERIFICATION_CODE(
        errorCode = 110015,
        errorRes = R.string.form_api_model_error_110015
    ),

    MODEL_ERROR_INCORRECT_PHONE_IS_MISSING(
        errorCode = 110016,
        errorRes = R.string.form_api_model_error_110016
    ),

    /**
     * Codes 120000 to 120006 form a contiguous band, and each uses its matching numbered
     * form_api_model_error string.
     */
    FLOW_SESSION_STORE_ERROR(
        errorCode = 120000,
        errorRes = R.string.form_api_model_error_120000
    ),
    PLAYER_DATA_RETRIEVE_ERROR(
        errorCode = 120001,
        errorRes = R.string.form_api_model_error_120001
    ),
    FLOW_ID_MISSING(
        errorCode = 120002,
        errorRes = R.string.form_api_model_error_120002
    ),
    BRAND_MISSING(
        errorCode = 120003,
        errorRes = R.string.form_api_model_error_120003
    ),
    FLOW_ID_INVALID(
        errorCode = 120004,
        errorRes = R.string.form_api_model_error_120004
    ),
    INCORRECT_FLOW_STEP(
        errorCode = 120005,
        errorRes = R.string.form_api_model_error_120005
    ),
    /**
     * Adding methods or a companion object to this enum would require a semicolon after this last
     * constant.
     */
    FLOW_SESSION_DELETE_ERROR(
        errorCode = 120006,
        errorRes = R.string.form_api_model_error_120006
    )

}
