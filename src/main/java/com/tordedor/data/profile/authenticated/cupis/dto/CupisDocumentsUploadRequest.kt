/*
 * Pairs the passport photo page URL with the registration page URL. Both properties are var, so
 * they can be set one at a time.
 */
package com.tordedor.data.profile.authenticated.cupis.dto

import com.google.gson.annotations.SerializedName

class CupisDocumentsUploadRequest(
    @SerializedName("passportPhotoPageUrl")
    var passportPhotoPageUrl: String? = null,
    @SerializedName("passportRegistrationPageUrl")
    var passportRegistrationPageUrl: String? = null
)
