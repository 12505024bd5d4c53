/*
 * Gson-deserialized medal entry that converts to a domain MedalItem. Conversion yields null
 * instead whenever a required field is absent or its risk level matches no status.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.domain.VipUserStatus
import tech.pm.ams.vip.domain.ports.MedalItem

data class StatusMedalItemDTO(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("risklevel")
    val riskLevel: RiskLevelModelDTO? = null
) : Mappable<MedalItem> {

    /**
     * Picks the first VipUserStatus, in declaration order, whose risk equals riskLevel's status; a
     * missing title or description, or no match, drops the item.
     */
    override fun mapOrNull(): MedalItem? {
        return MedalItem(
            title = title ?: return null,
            description = description ?: return null,
            status = VipUserStatus.values()
                .find { riskLevel?.status == it.risk } ?: return null,
        )
    }
}
