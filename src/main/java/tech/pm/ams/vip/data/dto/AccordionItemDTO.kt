/*
 * Gson-read accordion entry, converted to a domain AccordionItem only when both fields are
 * present.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.domain.ports.AccordionItem

data class AccordionItemDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
) : Mappable<AccordionItem> {
    override fun mapOrNull(): AccordionItem? {
        // Any null field makes mapOrNull return null rather than a partial item.
        val title = title ?: return null
        val description = description ?: return null

        return AccordionItem(
            title = title,
            description = description
        )
    }
}
