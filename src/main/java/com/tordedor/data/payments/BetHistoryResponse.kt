/*
 * Bet history page that Gson fills by reflection despite the private setter.
 */
package com.tordedor.data.payments

import com.google.gson.annotations.SerializedName

class BetHistoryResponse {

    @SerializedName("items")
    var historyItems: List<Any>? = null
        private set
}
