/*
 * Maps a group's JSON id, "vip" or "general", to a constant. Each constant carries a string
 * resource for its title and whether icon colour change is supported.
 */
package com.tordedor.data.remoteconfig.model.supermenu

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.tordedor.R

enum class SuperMenuGroupType(
    @StringRes val titleRes: Int,
    val isIconColorChangeSupported: Boolean
) {
    @SerializedName("vip")
    VIP_MENU(R.string.vip_menu_title, true),
    @SerializedName("general")
    GENERAL_MENU(R.string.general_menu_title, false)
}
