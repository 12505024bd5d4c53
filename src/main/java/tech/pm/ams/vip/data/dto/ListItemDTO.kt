/*
 * Holds a title-and-description pair parsed by Gson and maps it to the domain ListItem.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.domain.ports.ListItem

data class ListItemDTO(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Mappable<ListItem?> {

    /**
     * The result is null if either field is missing.
     */
    override fun mapOrNull(): ListItem? {
        return ListItem(
            title = title ?: return null,
            description = description ?: return null
        )
    }
}
