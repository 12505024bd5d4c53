/*
 * Holds display settings from the appearance object of the options JSON: referer, color, an
 * extended auto-start value, the age and smoking restriction notices with their times, and the
 * thumbnail-preview switch, step and frequency.
 */
package tech.galvatix.player.uma.domain.model.option.success

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-arg constructor. Gson can use that
 * constructor, and any key missing from the JSON stays null.
 */
class Appearance(
        @Expose @SerializedName("referer") val referer: String? = null,
        @Expose @SerializedName("color") val color: String? = null,
        @Expose @SerializedName("extended_auto_start") val extendedAutoStart: String? = null,
        @Expose @SerializedName("show_age_restriction") val showAgeRestriction: Boolean? = null,
        @Expose @SerializedName("show_age_restriction_time") val showAgeRestrictionTime: Int? = null,
        @Expose @SerializedName("allow_thumbnail_preview") val allowThumbnailPreview: Boolean? = null,
        @Expose @SerializedName("step_thumbnail_preview") val stepThumbnailPreview: Int? = null,
        @Expose @SerializedName("frequency_thumbnail_preview") val frequencyThumbnailPreview: Long? = null,
        @Expose @SerializedName("show_smoking_restriction") val showSmokingRestriction: Boolean? = null,
        @Expose @SerializedName("show_smoking_restriction_time") val showSmokingRestrictionTime: Int? = null
)
