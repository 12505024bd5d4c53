/*
 * Holds a rules entry parsed by Gson, with a description and a titled link, and maps it to the
 * domain Rules.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.domain.ports.Rules

data class RulesItemDTO(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("linkTitle")
    val linkTitle: String? = null,
    @SerializedName("linkHref")
    val linkHref: String? = null
) : Mappable<Rules?> {

    /**
     * The result is null if description, linkTitle or linkHref is missing, so only entries with
     * all three fields map to Rules.
     */
    override fun mapOrNull(): Rules? {
        return Rules(
            linkTitle = linkTitle ?: return null,
            linkHref = linkHref ?: return null,
            description = description ?: return null
        )
    }

}
