/*
 * Generic error body with nullable fields, so a reply that lacks errorType, errorCode or
 * errorDescription still parses, leaving nulls.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

class ErrorResponse {
  @SerializedName("errorType")
  val errorType: String? = null

  @SerializedName("errorCode")
  val errorCode: Int? = null

  @SerializedName("errorDescription")
  val errorDescription: String? = null
}
