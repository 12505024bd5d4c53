/*
 * Mutable Gson model of one payment transaction, with every field nullable. createdOn is kept as a
 * raw string and becomes a DateTime only when getCreatedOnDate is called, through DateMapper.
 */
package tech.pm.apm.core.network.entity

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class PaymentTransaction {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("createdOn")
    var createdOn: String? = null

    @SerializedName("typePayment")
    var typePayment: Int? = null
    @SerializedName("subTypePayment")
    var subTypePayment: Int? = null

    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * The JSON key isBadClaim is stored under the Kotlin name badClaim.
     */
    @SerializedName("isBadClaim")
    var badClaim: Boolean? = null

    @SerializedName("detailClaim")
    var detailClaim: String? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("host")
    var host: String? = null

    @SerializedName("currencyId")
    var currencyId: Int? = null

    @SerializedName("kind")
    var kind: String? = null

    @SerializedName("isPayCancelAllowed")
    var isPayCancelAllowed: Boolean? = null

    var accountNumber: Long? = null

    /**
     * Returns null when createdOn is null. Otherwise it parses the string and adds the raw zone
     * offset, so a malformed string throws from DateTime.parse.
     */
    fun getCreatedOnDate(): DateTime? {
        return this.createdOn?.let { DateMapper.mapToDate(it) }
    }
}
