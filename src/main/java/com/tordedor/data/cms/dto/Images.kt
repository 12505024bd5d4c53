package com.tordedor.data.cms.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The pictures of a campaign; the list shows the large one. */
@Parcelize
data class Images(
    @SerializedName("large")
    val large: String? = null
) : Parcelable
