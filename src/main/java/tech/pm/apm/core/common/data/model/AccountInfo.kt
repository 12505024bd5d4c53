/*
 * Holds an account's profile, balance and verification data, filled by Gson through the
 * @SerializedName keys, and derives a few views from it. The payment checks each call
 * getPaymentsInfoMap, which parses the raw paymentsInfo JSON string again. That map is keyed by
 * "deposit" and "withdraw", and the checks scan its entries for fixed type codes. The email and
 * phone getters combine whether a value is present with its confirmation flag into one of three
 * companion constants. getFullUserName joins the non-blank name parts. Nothing derived is cached,
 * so each call reflects the current field values.
 */
package tech.pm.apm.core.common.data.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.tordedor.pmcommon.integration.Brand
import java.io.Serializable
import org.joda.time.DateTime
import org.json.JSONObject
import tech.pm.apm.core.network.entity.BonusForExpress
import tech.pm.apm.core.network.entity.CupisStatusResponse
import tech.pm.apm.core.network.entity.LoyaltyProgram
import tech.pm.apm.core.network.entity.PaymentsInfo
import tech.pm.apm.core.network.entity.ReVerificationStatus

data class AccountInfo(
    @SerializedName("number") val number: String? = null,
    @SerializedName("brand") val brand: Brand? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("middleName") val middleName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("dateOfBirthday") val dateOfBirthday: String? = null,
    @SerializedName("country") val country: Country? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("currency") val currency: Currency? = null,
    @SerializedName("currencyRate") val currencyRate: Float? = null,
    @SerializedName("restOfSum") val restOfSum: Double? = null,
    @SerializedName("restOfNPay") val restOfNPay: Double? = null,
    @SerializedName("restOfNCalc") val restOfNCalc: Double? = null,
    @SerializedName("evaBonusBalance") val evaBonusBalance: Double? = null,
    @SerializedName("evaLockedBalance") val evaLockedBalance: Double? = null,
    @SerializedName("isEmailConfirmed") val isEmailConfirmed: Boolean = false,
    @SerializedName("isDepositDisabled") val isDepositDisabled: Boolean? = false,
    @SerializedName("isWithdrawalDisabledCy") val isWithdrawalDisabledCy: Boolean? = null,
    @SerializedName("bonus4Express") val bonusForExpress: BonusForExpress? = null,
    @SerializedName("nnBonus") val nnBonus: String? = null,
    @SerializedName("cupisStatus") var cupisStatus: CupisStatusResponse? = null,
    @SerializedName("isProfileCompleted") var isProfileCompleted: Boolean = false,
    @SerializedName("isPhoneConfirmed") var isPhoneConfirmed: Boolean = false,
    @SerializedName("isTwoFactorAuthEnabled") val isTwoFactorAuthEnabled: Boolean? = null,
    @SerializedName("loyatlyProgram") val loyaltyProgram: LoyaltyProgram? = null,
    @SerializedName("wmid") val wmid: String? = null,
    @SerializedName("isVerified") val isVerified: Boolean? = null,
    @SerializedName("paymentsInfo") val paymentsInfo: String? = null,
    @SerializedName("isVideoAvailable") val isVideoAvailable: Boolean? = null,
    @SerializedName("paymentHub") val paymentHub: Int = 1,
    @SerializedName("lastLoginDateTime") val lastLoginDate: DateTime? = null,
    @SerializedName("lastIp") val lastIp: String? = null,
    @SerializedName("isFirstDeposit") val isFirstDeposit: Boolean = false,
    @SerializedName("regRank") var regRank: RegRankCheckStatusEnum =
        RegRankCheckStatusEnum.REGULAR_STATUS,
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("secretQuestion") val secretQuestion: String? = null,
    @SerializedName("secretAnswer") val secretAnswer: String? = null,
    @SerializedName("regions") val regions: Region? = null,
    val reVerificationStatus: ReVerificationStatus? = null,
    val reVerificationExpiring: DateTime? = null
) : Serializable {

    // Gson maps the JSON strings "0" and "1" to these constants through their @SerializedName
    // values, so "1" becomes GOLD_STATUS.
    enum class RegRankCheckStatusEnum {
        @SerializedName("0") REGULAR_STATUS,
        @SerializedName("1") GOLD_STATUS
    }

    // Returns true on the first deposit entry whose alterTypePaymentId is "63" and
    // alterSubTypePayment is "4". It returns false when parsing fails, when there is no "deposit"
    // list, or when no entry matches.
    fun isProfeeCardDepositAvailable(): Boolean {
        val paymentsInfoMap: HashMap<String, ArrayList<PaymentsInfo>>? = getPaymentsInfoMap()
        paymentsInfoMap?.get("deposit")?.let { depositPaymentsInfoList ->
            for (deposit in depositPaymentsInfoList) {
                if (deposit.alterTypePaymentId == "63" &&
                    deposit.alterSubTypePayment == "4"
                ) {
                    return true
                }
            }
        }
        return false
    }

    // Same scan over the "withdraw" list, matching only on alterWdType "56".
    fun isProfeeCardWithdrawAvailable(): Boolean {
        val paymentsInfoMap: HashMap<String, ArrayList<PaymentsInfo>>? = getPaymentsInfoMap()

        paymentsInfoMap?.get("withdraw")?.let { withdrawPaymentsInfoList ->
            for (withdraw in withdrawPaymentsInfoList) {
                if (withdraw.alterWdType == "56") {
                    return true
                }
            }
        }
        return false
    }

    // The || short-circuits, so the card check, and its second parse of paymentsInfo, runs only
    // when the first check is false.
    fun isProfeeDepositAvailable(): Boolean = isProfeeProfeeDepositAvailable() || isProfeeCardDepositAvailable()

    // Differs from the card deposit check only in the subtype, "3" instead of "4".
    fun isProfeeProfeeDepositAvailable(): Boolean {
        val paymentsInfoMap: HashMap<String, ArrayList<PaymentsInfo>>? = getPaymentsInfoMap()
        paymentsInfoMap?.get("deposit")?.let { depositPaymentsInfoList ->
            for (deposit in depositPaymentsInfoList) {
                if (deposit.alterTypePaymentId == "63" &&
                    deposit.alterSubTypePayment == "3"
                ) {
                    return true
                }
            }
        }
        return false
    }

    // Matches withdraw entries whose alterWdType is "55", the sibling of the "56" card code.
    fun isProfeeProfeeWithdrawAvailable(): Boolean {
        val paymentsInfoMap: HashMap<String, ArrayList<PaymentsInfo>>? = getPaymentsInfoMap()
        paymentsInfoMap?.get("withdraw")?.let { withdrawPaymentsInfoList ->
            for (withdraw in withdrawPaymentsInfoList) {
                if (withdraw.alterWdType == "55") {
                    return true
                }
            }
        }
        return false
    }

    fun isProfeeWithdrawAvailable(): Boolean = isProfeeCardWithdrawAvailable() || isProfeeProfeeWithdrawAvailable()

    // Parses the "alt" group of the payments info JSON; null when it can't be read
    fun getPaymentsInfoMap(): HashMap<String, ArrayList<PaymentsInfo>>? {
        // The "alt" value is turned back into a string and parsed again by Gson. The anonymous
        // TypeToken subclass keeps the generic type at runtime, so the lists hold PaymentsInfo
        // objects. For example, {"alt":{"deposit":[...],"withdraw":[...]}} yields a map with those
        // two keys.
        return try {
            Gson().fromJson<HashMap<String, ArrayList<PaymentsInfo>>>(
                JSONObject(this.paymentsInfo).get("alt").toString(),
                object : TypeToken<HashMap<String, ArrayList<PaymentsInfo>>>() {}.type
            )
        } catch (exception: Exception) {
            // A null or malformed paymentsInfo, or a missing "alt" key (JSONObject.get throws),
            // ends here. The null return makes every availability check report false.
            exception.printStackTrace()
            null
        }
    }

    // Presence is tested before confirmation, so an empty email gives "empty" even if
    // isEmailConfirmed is true. Email "a@b" with the flag false gives "not confirmed".
    fun getEmailStatus(): String {
        return when {
            email.isNullOrEmpty() -> USER_PROPERTY_DATA_EMPTY
            !isEmailConfirmed -> USER_PROPERTY_DATA_NOT_CONFIRMED
            else -> USER_PROPERTY_DATA_CONFIRMED
        }
    }

    // Same order as getEmailStatus: with phone null, the result is "empty" whatever
    // isPhoneConfirmed holds.
    fun getPhoneNumberStatus(): String {
        return when {
            phone.isNullOrEmpty() -> USER_PROPERTY_DATA_EMPTY
            !isPhoneConfirmed -> USER_PROPERTY_DATA_NOT_CONFIRMED
            else -> USER_PROPERTY_DATA_CONFIRMED
        }
    }

    // Blank parts are skipped, and trim removes the separator left when a later part is missing.
    // For example, firstName "Ann", middleName "  " and lastName null build "Ann ", which becomes
    // "Ann". All three blank gives "".
    fun getFullUserName(): String {
        val userName = StringBuilder()
        if (!firstName.isNullOrBlank()) {
            userName.append(firstName).append(" ")
        }
        if (!middleName.isNullOrBlank()) {
            userName.append(middleName).append(" ")
        }
        if (!lastName.isNullOrBlank()) {
            userName.append(lastName)
        }
        return userName.toString().trim()
    }

    // These three strings are the only values getEmailStatus and getPhoneNumberStatus return.
    companion object {
        const val USER_PROPERTY_DATA_EMPTY = "empty"
        const val USER_PROPERTY_DATA_CONFIRMED = "confirmed"
        const val USER_PROPERTY_DATA_NOT_CONFIRMED = "not confirmed"
    }
}
