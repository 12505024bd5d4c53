/*
 * Top-level login form metadata from JSON; groups is null when its key is absent.
 */
package tech.pm.apm.core.auth.login.data.formapi

import com.google.gson.annotations.SerializedName

data class LoginMetadataResponse(

    @SerializedName("groups")
    val groups: List<LoginGroupsItem>? = null
)
