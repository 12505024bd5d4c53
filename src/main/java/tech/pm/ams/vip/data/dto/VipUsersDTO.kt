/*
 * Maps a wrapper holding only the current user into a VipUser.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName
import tech.pm.ams.vip.data.Mappable
import tech.pm.ams.vip.domain.VipUser

data class VipUsersDTO(
    @SerializedName("currentUser") val currentUser: VipUserDTO? = null
) : Mappable<VipUser> {
    /**
     * Passing kit = true makes a missing isCurrentUser default to true.
     */
    override fun mapOrNull(): VipUser? {
        return currentUser?.mapOrNull(kit = true)
    }
}
