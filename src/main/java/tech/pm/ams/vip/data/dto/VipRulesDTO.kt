/*
 * Gson-deserialized VIP rules page that maps to the domain VipRules. Conversion is all-or-nothing:
 * mapOrNull returns null if any of the three page strings or either list is missing.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.data.noNullsOrNull
import tech.pm.ams.vip.domain.ports.VipRules

data class VipRulesDTO(
    @SerializedName("pageTitle")
    val pageTitle: String? = null,
    @SerializedName("pageDescription")
    val pageDescription: String? = null,
    @SerializedName("statusMedalBlockTitle")
    val statusMedalBlockTitle: String? = null,
    @SerializedName("accordionItems")
    val accordionItems: List<AccordionItemDTO>? = null,
    @SerializedName("statusMedalItems")
    val statusMedalItems: List<StatusMedalItemDTO>? = null
) : Mappable<VipRules> {

    override fun mapOrNull(): VipRules? {
        return VipRules(
            pageTitle = pageTitle ?: return null,
            pageDescription = pageDescription ?: return null,
            statusMedalBlockTitle = statusMedalBlockTitle ?: return null,
            vipStatusMedalItems = statusMedalItems
                ?.noNullsOrNull()?.map { it.mapOrNull() }
                ?.noNullsOrNull() ?: return null,
            accordionItems = accordionItems
                ?.noNullsOrNull()?.map { it.mapOrNull() }
                ?.noNullsOrNull() ?: return null
        )
    }
}
