/*
 * Language list read through Gson keys langs and default; the Kotlin defaults are an empty list
 * and an empty string.
 */
package com.tordedor.presentation.profile.authenticated.model

import com.google.gson.annotations.SerializedName

data class LanguagesModel(
        @SerializedName("langs") val langs: List<LanguageItemModel> = emptyList(),
        @SerializedName("default") val default: String = ""
)
