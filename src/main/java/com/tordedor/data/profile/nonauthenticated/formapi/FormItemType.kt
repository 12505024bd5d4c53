/*
 * Field input kinds that Gson maps from server strings such as "birthDate". An unknown string
 * reads as null.
 */
package com.tordedor.data.profile.nonauthenticated.formapi

import com.google.gson.annotations.SerializedName

enum class FormItemType{
    @SerializedName("phone") PHONE,
    @SerializedName("email") EMAIL,
    @SerializedName("string") STRING,
    @SerializedName("date") DATE,
    @SerializedName("birthDate") BIRTH_DATE,
    @SerializedName("list") LIST,
    @SerializedName("bool") BOOL
}
