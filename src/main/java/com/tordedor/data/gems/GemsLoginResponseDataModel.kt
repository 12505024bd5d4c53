/*
 * Holds the prefixed token and user id returned by the gems login.
 */
package com.tordedor.data.gems

data class GemsLoginResponseDataModel(
    val token: String,
    val userId: String
)
