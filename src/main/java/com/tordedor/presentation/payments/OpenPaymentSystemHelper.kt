/*
 * Turns a deposit or withdrawal request into a PaymentSystemEvent for the caller. If
 * AccountManager allows the operation, the event wraps the cashier activity intent. If not, it
 * wraps dialog content built by the matching restriction mapper from the current account info.
 */
package com.tordedor.presentation.payments

import android.content.Context
import com.tordedor.domain.profile.AccountManager
import com.tordedor.presentation.payments.deposit.mapper.RestrictedDepositDialogModelMapper
import com.tordedor.presentation.payments.ph2.cashier.DepositCashierActivity
import com.tordedor.presentation.payments.ph2.cashier.WithdrawCashierActivity
import com.tordedor.presentation.payments.withdraw.mappers.RestrictedWithdrawalDialogModelMapper
import javax.inject.Inject

class OpenPaymentSystemHelper @Inject constructor(
    private val accountManager: AccountManager,
    private val restrictedWithdrawalDialogModelMapper: RestrictedWithdrawalDialogModelMapper,
    private val restrictedDepositDialogModelMapper: RestrictedDepositDialogModelMapper
) {

    /**
     * Despite the name, this returns an event, not an Intent. The caller must branch on
     * OpenPaymentSystemEvent versus ShowPaymentDialogEvent.
     */
    fun getDepositScreenIntent(context: Context): PaymentSystemEvent {
        return if (accountManager.isDepositAllowed) {
            val intent = DepositCashierActivity.getIntent(context)
            OpenPaymentSystemEvent(intent)
        } else {
            ShowPaymentDialogEvent(
                restrictedDepositDialogModelMapper.map(accountManager.accountInfo)
            )
        }
    }

    fun getWithdrawScreenIntent(context: Context): PaymentSystemEvent {
        return if (accountManager.isWithdrawalAllowed) {
            val intent = WithdrawCashierActivity.getIntent(context)
            OpenPaymentSystemEvent(intent)
        } else {
            // Unlike the deposit path, the withdrawal mapper also receives the user's verification
            // flag, read at the moment of this call.
            val dialogContent = restrictedWithdrawalDialogModelMapper.map(
                accountInfo = accountManager.accountInfo,
                isUserVerified = accountManager.isUserVerified
            )
            ShowPaymentDialogEvent(dialogContent)
        }
    }
}
