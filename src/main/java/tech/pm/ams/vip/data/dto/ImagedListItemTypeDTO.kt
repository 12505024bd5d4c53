/*
 * Lists the icon kinds a list item can carry, with Gson's SerializedName tying each JSON string
 * such as "VIP_Gift" to a constant whose name ImagedListItemDTO passes to
 * TypedListItem.Type.valueOf.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

enum class ImagedListItemTypeDTO {

    @SerializedName("VIP_Gift")
    GIFT,

    @SerializedName("VIP_Support")
    SUPPORT,

    @SerializedName("VIP_Mobile")
    PHONE,

    @SerializedName("VIP_Delivery")
    DELIVERY,

    @SerializedName("VIP_Bonus")
    BONUS,

    @SerializedName("VIP_Cashback")
    CASH_BACK,

    @SerializedName("VIP_Manager")
    MANAGER,

    @SerializedName("VIP_Tickets")
    TICKETS,

    @SerializedName("VIP_Offers")
    OFFERS,

    @SerializedName("VIP_ReferralProgram")
    REFERRAL_PROGRAM;
}
