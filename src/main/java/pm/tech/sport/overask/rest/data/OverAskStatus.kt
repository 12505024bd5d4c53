/*
 * Over-ask status that Gson reads from and writes as the strings "0" to "3".
 */
package pm.tech.sport.overask.rest.data

import com.google.gson.annotations.SerializedName

enum class OverAskStatus {
    @SerializedName("0")
    PENDING,
    @SerializedName("1")
    APPROVED,
    @SerializedName("2")
    REJECTED,
    @SerializedName("3")
    PROPOSED
}
