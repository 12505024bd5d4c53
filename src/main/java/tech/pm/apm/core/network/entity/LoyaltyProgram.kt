/*
 * Gson model with one flag, whose getter turns a missing or null value into false.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoyaltyProgram : Serializable {
    @SerializedName("isRewardAvailable")
    var isRewardAvailable: Boolean? = null
        get() = field ?: false
        private set
}
