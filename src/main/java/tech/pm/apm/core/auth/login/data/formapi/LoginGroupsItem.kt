/*
 * Groups a named set of login fields read from JSON; both properties may be null.
 */
package tech.pm.apm.core.auth.login.data.formapi

import com.google.gson.annotations.SerializedName

data class LoginGroupsItem(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("fields")
    val fields: List<LoginFieldsItem>? = null
)
