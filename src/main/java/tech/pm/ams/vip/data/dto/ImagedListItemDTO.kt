/*
 * Turns a Gson-parsed list entry into a TypedListItem by name-matching its icon against
 * TypedListItem.Type, and returns null when the icon has no matching constant or the description
 * is missing.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.domain.ports.TypedListItem

data class ImagedListItemDTO(
    @SerializedName("icon")
    val icon: ImagedListItemTypeDTO? = null,
    @SerializedName("description")
    val description: String? = null
) : Mappable<TypedListItem?> {

    override fun mapOrNull(): TypedListItem? {
        // The icon's constant name (for example "GIFT") is passed to valueOf, and a null icon
        // becomes the text "null"; when valueOf throws, runCatching catches it and the method
        // returns null.
        val type = runCatching {
            TypedListItem.Type.valueOf(icon.toString())
        }.getOrElse { return null }

        return TypedListItem(
            type = type,
            description = description ?: return null
        )
    }
}
