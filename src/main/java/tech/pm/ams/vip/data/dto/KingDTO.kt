/*
 * Holds one leaderboard entry as parsed by Gson and maps it to the domain King, with missing
 * fields handled per field.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.domain.ports.King

data class KingDTO(

    @SerializedName("playerId")
    val playerId: String? = null,

    @SerializedName("positionKingTop")
    val positionKingTop: Int? = null,

    @SerializedName("daysKingTop")
    val daysKingTop: Int? = null,

    @SerializedName("isCurrentUser")
    val isCurrentUser: Boolean? = null
) : Mappable<King?> {

    /**
     * The result is null if playerId, positionKingTop or daysKingTop is absent, while a missing
     * isCurrentUser becomes false, so an entry without that flag still maps.
     */
    override fun mapOrNull(): King? {
        return King(
            playerId = playerId ?: return null,
            positionInTop = positionKingTop ?: return null,
            daysInTop = daysKingTop ?: return null,
            isCurrentUser = isCurrentUser ?: false
        )
    }
}
