/*
 * Holds one balance entry read from JSON by Gson. The setters are private, so Kotlin callers can
 * only read the fields, and the values are filled in by reflection. Any key missing from the JSON
 * keeps its initial default.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

class Balance {
    @SerializedName("balance")
    var balance: Double = 0.0
        private set

    @SerializedName("currencyId")
    var currencyId: Int = 0
        private set

    @SerializedName("position")
    var position: Int = 0
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    companion object {
        /**
         * Plain string keys kept on the class, separate from the serialized fields.
         */
        const val REST_OF_NPAY = "REST_OF_NPAY"
        const val REST_OF_SUM = "REST_OF_SUM"
        const val REST_OF_NCALC = "REST_OF_NCALC"
    }
}
