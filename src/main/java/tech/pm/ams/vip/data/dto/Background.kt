/*
 * Gson-read row background exposing a color and gradient through Row.Colorful.
 */
package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

data class Background(
    @SerializedName("color") override val color: Color?,
    @SerializedName("gradient") override val gradient: Gradient?
) : Row.Colorful
