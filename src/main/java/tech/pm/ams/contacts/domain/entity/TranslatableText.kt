/*
 * Pairs a text key with a flag saying whether that key is translatable.
 */
package tech.pm.ams.contacts.domain.entity

import com.google.gson.annotations.SerializedName

data class TranslatableText(
    @SerializedName("textKey") val textKey: String,
    @SerializedName("isTranslatable") val isTranslatable: Boolean,
)
