/*
 * Emits one Boolean telling whether Google Pay can be used. When the wallet app package is
 * missing, it answers false at once. Otherwise it asks a production-environment payments client
 * whether the device is ready to pay, and it turns any error into false.
 */
package com.tordedor.domain.payments.google

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.tordedor.common.extensions.isAppInstalled
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class IsGooglePayAvailableUseCase @Inject constructor(private val context: Context) {
    /**
     * Built once per use case instance, always against the production environment.
     */
    private val paymentsClient: PaymentsClient =
        Wallet.getPaymentsClient(
            context,
            Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        )

    operator fun invoke(): Single<Boolean> {
        return if (context.isAppInstalled("com.google.android.apps.walletnfcrel")) {
            Single.create { emitter: SingleEmitter<Boolean> ->
                val request = IsReadyToPayRequest.fromJson(getIsReadyToPayRequest().toString())

                // The Single emits from this completion callback, so the result arrives
                // asynchronously after subscription.
                paymentsClient.isReadyToPay(request).addOnCompleteListener { task ->
                    try {
                        // getResult rethrows a task failure as ApiException, which the catch below
                        // turns into false.
                        val result = task.getResult(ApiException::class.java)
                        result?.let(emitter::onSuccess)
                    } catch (exception: Exception) {
                        // Any failure is reported as Google Pay being unavailable
                        emitter.onSuccess(false)
                    }
                }
            }
        } else {
            // Without the wallet app, the payments client is never queried.
            Single.just(false)
        }
    }
}
