/*
 * Converts raw payment transaction records into domain models for one transaction kind, dropping
 * records that lack required fields. The mapper also works out an expiry time for each record. It
 * adds a per-payment-method number of minutes from the remote config to the execution date. The
 * config is read lazily, on first need, and then kept for the mapper's lifetime.
 */
package com.tordedor.presentation.history.payments.mapper

import com.tordedor.data.bethistory.dto.PaymentTransaction
import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.presentation.history.payments.TransactionStatus
import com.tordedor.presentation.history.payments.enums.TransactionKind
import com.tordedor.presentation.history.payments.models.PaymentTransactionDurationConfig
import com.tordedor.presentation.history.payments.models.PaymentTransactionModel

import javax.inject.Inject

import kotlin.Lazy

class PaymentHistoryMapper @Inject constructor(private val remoteConfigRepository: RemoteConfigRepository) {

    /**
     * Read only from the DEPOSIT and WITHDRAWAL branches below, so mapping with
     * TransactionKind.ALL never touches the remote config.
     */
    private val durations: Lazy<PaymentTransactionDurationConfig> = lazy {
        remoteConfigRepository.config.paymentHistorySettings.times
    }

    fun map(
        payments: List<PaymentTransaction>,
        kind: TransactionKind
    ): List<PaymentTransactionModel> {
        return mutableListOf<PaymentTransactionModel>().apply {
            payments.forEach { transaction ->
                val item = with(transaction) {
                    // A record missing any of these fields yields null and is left out of the
                    // result, so the output can be shorter than the input.
                    if (id == null || createdOnDate == null || typePayment == null || subTypePayment == null || amount == null || currencyId == null) {
                        return@with null
                    }

                    // The expiry is the execution date plus the minutes stored for this payment
                    // method. For example, a deposit method set to 30 minutes and executed at
                    // 12:00 expires at 12:30. It is null when the kind is ALL, the method is
                    // missing or has no entry, or there is no execution date.
                    val expireTime = paymentMethod?.let { method ->
                        val timeMap = when (kind) {
                            TransactionKind.DEPOSIT     -> durations.value.deposit
                            TransactionKind.WITHDRAWAL  -> durations.value.withdrawal
                            else                        -> null
                        }
                        timeMap?.get(method)
                    }?.let { 
                        dateExecutionDate?.plusMinutes(it) 
                    }

                    // The !! assertions rely on the null check above. Missing flags default to
                    // false.
                    PaymentTransactionModel(
                        id = id!!,
                        createdOn = createdOnDate!!,
                        typePayment = typePayment!!,
                        subTypePayment = subTypePayment!!,
                        amount = amount!!,
                        description = description,
                        badClaim = isBadClaim ?: false,
                        detailClaim = detailClaim,
                        comment = comment,
                        host = host,
                        currencyId = currencyId!!,
                        isPayCancelAllowed = isPayCancelAllowed ?: false,
                        expireDateTime = expireTime,
                        status = TransactionStatus.values().find { it.beName == transactionStatus },
                        provider = provider,
                        paymentMethod = paymentMethod
                    )
                }

                // Only non-null items are added, so surviving records keep their input order.
                item?.run {
                    add(item)
                }
            }
        }
    }

}
