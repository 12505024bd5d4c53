/*
 * Gson-read gradient with an angle, color strings and Double locations, all nullable.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class Gradient(
    @SerializedName("angle") val angle: Double?,
    @SerializedName("colors") val colors: List<String>?,
    @SerializedName("locations") val locations: List<Double>?
)
