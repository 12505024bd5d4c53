/*
 * Maps a parsed leaderboard response into a pair of the domain KingsTop and the current user's
 * VipUser, or null when either half cannot be built.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.data.noNullsOrNull
import tech.pm.ams.vip.domain.VipUser
import tech.pm.ams.vip.domain.ports.KingsTop

data class KingsTopDTO(

    @SerializedName("ranking")
    val ranking: List<KingDTO>? = null,

    @SerializedName("currentUser")
    val currentUserVipData: VipUserDTO? = null,
) : Mappable<Pair<KingsTop, VipUser>?> {

    override fun mapOrNull(): Pair<KingsTop, VipUser>? {
        // The ranking goes through noNullsOrNull, each KingDTO is mapped, and noNullsOrNull runs
        // again; a null from that chain, or a failed user mapping (called with kit = true), makes
        // the whole pair null.
        return KingsTop(
            topOfKings = ranking?.noNullsOrNull()?.map { it.mapOrNull() }?.noNullsOrNull()
                ?: return null,
        ) to (currentUserVipData?.mapOrNull(kit = true)
            ?: return null)
    }
}
