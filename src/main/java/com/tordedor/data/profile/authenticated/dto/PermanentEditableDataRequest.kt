/*
 * Request body that carries one non-null value, sent under the key "wmid".
 */
package com.tordedor.data.profile.authenticated.dto

import com.google.gson.annotations.SerializedName

class PermanentEditableDataRequest(
    @SerializedName("wmid") val wmid: String
)
