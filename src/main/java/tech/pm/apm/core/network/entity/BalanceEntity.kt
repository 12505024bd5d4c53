/*
 * Holds one balance row filled by Gson. The private setters keep the fields read-only to other
 * code, while Gson still writes them by reflection.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName

class BalanceEntity {
    companion object {
        const val REST_OF_NPAY = "REST_OF_NPAY"
        const val REST_OF_NCALC = "REST_OF_NCALC"
        const val REST_OF_SUM = "REST_OF_SUM"
    }

    /**
     * The defaults of 0, 0.0 and null stay when the JSON omits a key.
     */
    @SerializedName("position")
    var position: Int = 0
        private set
    @SerializedName("title")
    var title: String? = null
        private set
    @SerializedName("balance")
    var balance: Double = 0.0
        private set
    @SerializedName("currencyId")
    var currencyId: Int = 0
        private set

}
