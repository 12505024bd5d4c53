/*
 * Gson keys differ from property names: title maps to keyForTitle and language to languageCode.
 */
package com.tordedor.presentation.profile.authenticated.model

import com.google.gson.annotations.SerializedName

data class LanguageItemModel(
    @SerializedName("title") val keyForTitle: String = "",
    @SerializedName("language") val languageCode: String? = null,
)
