package com.tordedor.presentation.history.payments.models

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin emits a no-arg constructor and Gson keeps these defaults
 * for keys absent from the JSON.
 */
data class PaymentHistorySettings(

        /**
         * Determines which payment history version will be displayed.
         * Currently available versions:
         * - 1: default
         * - 2: improved
         */
        @SerializedName("version")
        val version: Int = 1,

        /**
         * Determines whether additional transaction information should be displayed
         */
        @SerializedName("showDetails")
        val showDetails: Boolean = false,

        @SerializedName("times")
        val times: PaymentTransactionDurationConfig = PaymentTransactionDurationConfig()
) {

    /**
     * True only when version equals 2; the default 1 and any other number give false.
     */
    val isImprovedPaymentHistoryAvailable: Boolean get() = (version == IMPROVED_PAYMENT_HISTORY_VERSION)

    companion object {

        @Deprecated(
            message = "Keep an eye on open items for improved payment history",
            level = DeprecationLevel.WARNING
        )
        const val IMPROVED_PAYMENT_HISTORY_VERSION = 2

    }

}
