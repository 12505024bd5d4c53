/*
 * Has the same three fields as CupisSendSmsError. Data class equality compares errorType,
 * errorCode and errorDescription together.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

data class CupisVerifySmsError(
  @SerializedName("errorType")
  val errorType: String,
  @SerializedName("errorCode")
  val errorCode: Int,
  @SerializedName("errorDescription")
  val errorDescription: String,
)
