/*
 * Gson model of a reply that carries a single client URL string.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

data class TvBetResponse(@SerializedName("clientUrl") val clientUrl: String)
