package com.tordedor.presentation.history.payments.models

import com.google.gson.annotations.SerializedName

/**
 * A provider ID missing from a map has no configured duration; the default empty maps configure
 * none.
 */
data class PaymentTransactionDurationConfig(

        /**
         * Maps a payment provider ID to the expected duration of a deposit transaction
         */
        @SerializedName("deposit")
        val deposit: Map<String, Int> = emptyMap(),

        /**
         * Maps a payment provider ID to the expected duration of a withdrawal transaction
         */
        @SerializedName("withdrawal")
        val withdrawal: Map<String, Int> = emptyMap()
)
