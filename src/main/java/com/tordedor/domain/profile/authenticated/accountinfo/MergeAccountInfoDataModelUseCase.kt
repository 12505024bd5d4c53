/*
 * Flattens an AccountInfoDataModel into one AccountInfo by copying its fetched account info and
 * overwriting the three balance fields, plus status fields for the Belarus and Cupis models. The
 * private extensions at the bottom look each balance up by title in the balance list, and a
 * missing title leaves that field null.
 */
package com.tordedor.domain.profile.authenticated.accountinfo

import com.tordedor.data.profile.authenticated.dto.Balance
import com.tordedor.domain.profile.authenticated.accountinfo.model.AccountInfoDataModel
import com.tordedor.domain.profile.authenticated.accountinfo.model.BelarusAccountInfoDataModel
import com.tordedor.domain.profile.authenticated.accountinfo.model.CommonAccountInfoDataModel
import com.tordedor.domain.profile.authenticated.accountinfo.model.CupisAccountInfoDataModel
import javax.inject.Inject
import tech.pm.apm.core.common.data.model.AccountInfo

class MergeAccountInfoDataModelUseCase @Inject constructor() {
    operator fun invoke(accountInfoDataModel: AccountInfoDataModel): AccountInfo {
        // This when has no else branch, so adding an AccountInfoDataModel subtype stops it
        // compiling until a branch is added here.
        return when (accountInfoDataModel) {
            is BelarusAccountInfoDataModel -> {
                val model = accountInfoDataModel
                with(model) {
                    // The status and expiration date may come from the default response when the
                    // re-verification call failed.
                    accountInfo.copy(
                        reVerificationStatus = reVerificationStatusResponse.status,
                        reVerificationExpiring = reVerificationStatusResponse.expirationDate,
                        restOfNCalc = balance.getRestOfNcalcBalance(),
                        restOfNPay = balance.getRestOfNpayBalance(),
                        restOfSum = balance.getRestOfSumBalance()
                    )
                }
            }
            is CommonAccountInfoDataModel -> {
                val model = accountInfoDataModel
                with(model) {
                    // The Common branch goes through the CommonAccountInfoDataModel extensions,
                    // which delegate to the same list lookups.
                    accountInfo.copy(
                        restOfNCalc = model.getRestOfNcalcBalance(),
                        restOfNPay = model.getRestOfNpayBalance(),
                        restOfSum = model.getRestOfSumBalance()
                    )
                }
            }
            is CupisAccountInfoDataModel -> {
                val model = accountInfoDataModel
                with(model) {
                    // Besides the balances, this branch sets cupisStatus from the model.
                    accountInfo.copy(
                        cupisStatus = model.cupisStatus,
                        restOfNCalc = balance.getRestOfNcalcBalance(),
                        restOfNPay = balance.getRestOfNpayBalance(),
                        restOfSum = balance.getRestOfSumBalance()
                    )
                }
            }
        }
    }

}

private fun CommonAccountInfoDataModel.getRestOfSumBalance(): Double? =
    balance.getRestOfSumBalance()

private fun CommonAccountInfoDataModel.getRestOfNpayBalance(): Double? =
    balance.getRestOfNpayBalance()

private fun CommonAccountInfoDataModel.getRestOfNcalcBalance(): Double? =
    balance.getRestOfNcalcBalance()

private fun List<Balance>.getRestOfNcalcBalance(): Double? = findBalanceByTitle("REST_OF_NCALC")

private fun List<Balance>.getRestOfNpayBalance(): Double? = findBalanceByTitle("REST_OF_NPAY")

private fun List<Balance>.getRestOfSumBalance(): Double? = findBalanceByTitle("REST_OF_SUM")

/**
 * Returns the balance of the first entry whose title matches exactly. For example, a list holding
 * only REST_OF_SUM and REST_OF_NPAY gives null for REST_OF_NCALC. If a title appears twice, only
 * the first entry counts.
 */
private fun List<Balance>.findBalanceByTitle(title: String): Double? =
    this.find { it.title == title }
        ?.balance
