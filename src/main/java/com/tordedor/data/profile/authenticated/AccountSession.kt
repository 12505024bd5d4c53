/*
 * Holds a mutable, Gson-mapped snapshot of the signed-in account. The constructor copies fields
 * from the authentication's AccountInfo. DefaultAccountManager later overwrites those fields, and
 * setBalances updates the three balances by title. Identity rests on number alone, so two sessions
 * for the same account number are equal whatever their balances.
 */
package com.tordedor.data.profile.authenticated

import com.google.gson.annotations.SerializedName
import com.tordedor.data.profile.authenticated.dto.Balance
import tech.pm.apm.core.auth.common.data.Authentication
import tech.pm.apm.core.common.data.model.AccountInfo
import tech.pm.apm.core.common.data.model.Currency
import tech.pm.apm.core.network.entity.CupisStatusResponse
import tech.pm.apm.core.network.entity.LoyaltyProgram

@Deprecated("Use account info instead")
class AccountSession(authentication: Authentication?) {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("surname")
    var surname: String? = null

    @SerializedName("number")
    var number: String = ""

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("isPhoneConfirmed")
    var isPhoneConfirmed: Boolean? = null
        get() = field ?: false

    @SerializedName("isEmailConfirmed")
    var isEmailConfirmed: Boolean? = null

    @SerializedName("isDepositDisabled")
    var isDepositDisabled: Boolean? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("balance")
    var balance: Double = 0.0

    @SerializedName("uncalculated")
    var uncalculated: Int = 0

    @SerializedName("withdrawal")
    var withdrawal: Double = 0.0

    @SerializedName("currencyRate")
    var currencyRate: Float? = null

    @SerializedName("currency")
    var currency: Currency? = null

    @SerializedName("evaLockedBalance")
    var evaLockedBalance: Double = 0.0

    @SerializedName("evaBonusBalance")
    var evaBonusBalance: Double = 0.0

    @SerializedName("pending")
    var pending: Double = 0.0

    @SerializedName("cupisStatus")
    var cupisStatus: CupisStatusResponse? = null

    @SerializedName("regRank")
    var regRank: AccountInfo.RegRankCheckStatusEnum = AccountInfo.RegRankCheckStatusEnum.REGULAR_STATUS

    @SerializedName("loyatlyProgram")
    var loyaltyProgram: LoyaltyProgram? = null

    /**
     * With a null authentication or a null accountInfo, every field keeps its default, e.g.
     * balance stays 0.0; otherwise a null number, restOfSum, restOfNCalc or restOfNPay throws
     * NullPointerException partway through construction.
     */
    init {
        authentication?.accountInfo?.let { accountInfo ->
            number = accountInfo.number!!
            name = accountInfo.firstName
            status = accountInfo.status
            surname = accountInfo.lastName
            balance = accountInfo.restOfSum!!
            // The eva balances change only when present, so a missing one stays 0.0.
            accountInfo.evaBonusBalance?.let { evaBonusBalance = it.toDouble() }
            accountInfo.evaLockedBalance?.let { evaLockedBalance = it.toDouble() }
            pending = accountInfo.restOfNCalc!!
            withdrawal = accountInfo.restOfNPay!!
            currency = accountInfo.currency
            isDepositDisabled = accountInfo.isDepositDisabled

            // The token comes from the authentication itself, not from its AccountInfo.
            token = authentication.accessToken
            currencyRate = accountInfo.currencyRate
            email = accountInfo.email

            isEmailConfirmed = accountInfo.isEmailConfirmed
            isPhoneConfirmed = accountInfo.isPhoneConfirmed
            loyaltyProgram = accountInfo.loyaltyProgram
            cupisStatus = accountInfo.cupisStatus
            regRank = accountInfo.regRank
        }
    }

    override fun equals(other: Any?): Boolean {
        // A null other passes the type check but then compares number with null, which is false
        // because number is non-null.
        return other is AccountSession? && number == other?.number
    }

    override fun hashCode(): Int {
        // Hashes number alone, matching equals.
        return number.hashCode()
    }

    /**
     * Unknown titles are ignored, a later entry with the same title overwrites an earlier one, and
     * titles absent from the list leave their balance unchanged.
     */
    fun setBalances(balances: List<Balance>) {
        for (balance in balances) {
            when (balance.title) {
                "REST_OF_SUM" -> this.balance = balance.balance
                "REST_OF_NPAY" -> withdrawal = balance.balance
                "REST_OF_NCALC" -> pending = balance.balance
            }
        }
    }
}
