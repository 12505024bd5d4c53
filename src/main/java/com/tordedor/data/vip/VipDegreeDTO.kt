/*
 * Gson model that maps the JSON "degree" number onto the value property.
 */
package com.tordedor.data.vip

import com.google.gson.annotations.SerializedName

data class VipDegreeDTO(
    @SerializedName("degree")
    val value: Int
)
