/*
 * Gson model of a remote view: optional Row list and optional Title.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class VipInfoRemoteViewDTO(
    @SerializedName("rows")
    val rows: List<Row>? = null,
    @SerializedName("title")
    val title: Title? = null
)
