/*
 * A menu group read from remote config: an optional group type, an optional payload carrying a
 * title, and the group's blocks.
 */
package com.tordedor.data.remoteconfig.model.supermenu

import com.google.gson.annotations.SerializedName

data class SuperMenuGroup(
    @SerializedName("id") val id: SuperMenuGroupType? = null,
    @SerializedName("payload") val payload: SuperMenuGroupPayload? = null,
    @SerializedName("blocks") val blocks: List<SuperMenuBlock>,
)
