/*
 * Names the form fields, tying each constant through Gson to the JSON key it is read from and
 * written to; toString gives that key rather than the constant name.
 */
package tech.pm.apm.core.common.formapi.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

enum class FormItemName {
    @SerializedName(value = "firstName")
    FIRST_NAME,

    @SerializedName(value = "playerId")
    PLAYER_ID,

    @SerializedName(value = "email")
    EMAIL,

    @SerializedName(value = "phone")
    PHONE,

    @SerializedName(value = "password")
    PASSWORD,

    @SerializedName(value = "dateOfBirth")
    DATE_OF_BIRTH,

    @SerializedName(value = "defaultCurrency")
    DEFAULT_CURRENCY,

    @SerializedName(value = "isPlayerAgree")
    IS_PLAYER_AGREE,

    @SerializedName(value = "nnBonus")
    NN_BONUS,

    @SerializedName(value = "bTag")
    B_TAG,

    @SerializedName(value = "qTag")
    Q_TAG,

    @SerializedName(value = "isBonusActivated")
    IS_BONUS_ACTIVATED,

    @SerializedName(value = "selectedLanguage")
    SELECTED_LANGUAGE,

    @SerializedName(value = "currencyId")
    CURRENCY_ID,

    @SerializedName(value = "code")
    FIELD_CODE,

    @SerializedName(value = "loginSelector")
    FIELD_SELECTOR;

    override fun toString(): String {
        // Gson writes an enum as a quoted string holding its SerializedName value, so FIELD_CODE
        // becomes the JSON string "code" and removing the quotes leaves code.
        return Gson().toJson(this).replace("\"", "")
    }
}
