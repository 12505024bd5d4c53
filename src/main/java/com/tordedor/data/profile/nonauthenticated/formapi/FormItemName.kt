/*
 * Form field names, whose Gson serialized names are the keys the server uses.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

enum class FormItemName {
    @SerializedName("firstName") FIRST_NAME,
    @SerializedName("email") EMAIL,
    @SerializedName("phone") PHONE,
    @SerializedName("password") PASSWORD,
    @SerializedName("dateOfBirth") DATE_OF_BIRTH,
    @SerializedName("defaultCurrency") DEFAULT_CURRENCY,
    @SerializedName("isPlayerAgree") IS_PLAYER_AGREE,
    @SerializedName("nnBonus") NN_BONUS,
    @SerializedName("bTag") B_TAG,
    @SerializedName("qTag") Q_TAG,
    @SerializedName("isBonusActivated") IS_BONUS_ACTIVATED,
    @SerializedName("selectedLanguage") SELECTED_LANGUAGE,
    @SerializedName("currencyId")CURRENCY_ID,
    @SerializedName("code")FIELD_CODE;

    /**
     * Serializes the constant with a new Gson and strips the quotes, so toString returns the
     * serialized name. For example, EMAIL gives email, so string templates and concatenation yield
     * the server key rather than the constant name.
     */
    override fun toString(): String{
        val json = Gson().toJson(this)
        return json.replace("\"", "")
    }
}
