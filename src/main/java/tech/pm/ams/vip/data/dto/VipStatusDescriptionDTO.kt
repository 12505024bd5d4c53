/*
 * Gson-read description of a VIP status page that mapOrNull turns into a VipStatusDescription. The
 * status comes from riskLevel, with kit as the fallback. The list entries and rules use their own
 * mapOrNull.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.KitMappable
import tech.pm.ams.vip.data.noNullsOrNull
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.ports.Rules
import tech.pm.ams.vip.domain.ports.VipStatusDescription

/**
 * Page with status of Vip
 * Description of all features for certain VIP Status
 */
data class VipStatusDescriptionDTO (

        @SerializedName("cardTitle")
        val cardTitle: String? = null,

        @SerializedName("cardDescription")
        val cardDescription: String? = null,

        @SerializedName("pageTitle")
        val pageTitle: String? = null,

        @SerializedName("pageDescription")
        val pageDescription: String? = null,

        @SerializedName("listTitle")
        val listTitle: String? = null,

        @SerializedName("items")
        val items: List<ListItemDTO>? = null,

        @SerializedName("imagedList")
        val imagedList: List<ImagedListItemDTO>? = null,

        @SerializedName("footerTitle")
        val footerTitle: String? = null,

        @SerializedName("footerDescription")
        val footerDescription: String? = null,

        @SerializedName("risklevel")
        val riskLevel: Int? = null,

        @SerializedName("rules")
        val rulesItem: RulesItemDTO? = null
): KitMappable<VipStatusDescription, VipUserStatus> {

    /**
     * Returns null when any required text or list is absent. Only pageDescription and
     * footerDescription fall back to an empty string, and rules may stay null.
     */
    override fun mapOrNull(kit: VipUserStatus): VipStatusDescription? {
        // Picks the first constant in declaration order whose risk equals riskLevel. For example,
        // a riskLevel that matches no constant resolves to the kit passed in.
        val status = VipUserStatus
                .values()
                .firstOrNull { it.risk == riskLevel }
                ?: kit

        // listItems passes the mapped results through noNullsOrNull a second time. imagedItems
        // uses mapNotNull, which drops entries whose mapping is null and keeps the rest.
        return VipStatusDescription(
                vipUserStatus = status,
                pageTitle = pageTitle ?: return null,
                pageDescription = pageDescription ?: "",
                cardTitle = cardTitle ?: return null,
                cardDescription = cardDescription ?: return null,
                listTitle = listTitle ?: return null,
                listItems = items
                        ?.noNullsOrNull()
                        ?.map { it.mapOrNull() }
                        ?.noNullsOrNull()
                        ?: return null,
                imagedItems = imagedList
                        ?.noNullsOrNull()
                        ?.mapNotNull { it.mapOrNull() }
                        ?: return null,
                rules = rulesItem?.mapOrNull(),
                footerTitle = footerTitle ?: return null,
                footerDescription = footerDescription ?: ""
        )
    }
}
