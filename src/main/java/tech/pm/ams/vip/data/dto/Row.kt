package tech.pm.ams.vip.data.dto

import com.google.gson.annotations.SerializedName

/**
 * One row of the VIP information scheme in the remote config: its title, image, background,
 * border and the link it opens. Gson leaves a missing key null.
 */
data class Row(
    @SerializedName("title") val title: ColoredTitle?,
    @SerializedName("image") val image: Image?,
    @SerializedName("background") val background: Background?,
    @SerializedName("border") val border: Border?,
    @SerializedName("link") val link: String?
) {

    /**
     * A plain colour or a gradient.
     */
    interface Colorful {
        val color: Color?
        val gradient: Gradient?
    }
}
