/*
 * Gson body with the phone number for an SMS; null by default.
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

class SendSmsRequest (@SerializedName("phoneNumber") val phoneNumber: String? = null)
