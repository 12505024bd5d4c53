/*
 * Gson-mapped banner entry that pairs a language with an image url; both fields default to empty
 * strings.
 */
package com.tordedor.presentation.profile.nonauthenticated.signin.common

import com.google.gson.annotations.SerializedName

data class BannerConfigData (
        @SerializedName("language")
        val language: String = "",

        @SerializedName("imageUrl")
        val url: String = ""
)
