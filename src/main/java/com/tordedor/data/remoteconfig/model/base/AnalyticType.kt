/*
 * Lists the analytics backends, each with its wire string; the SerializedName annotation makes
 * Gson map the JSON value "firebase" to FIREBASE.
 */
package com.tordedor.data.remoteconfig.model.base

import com.google.gson.annotations.SerializedName

enum class AnalyticType(val type: String) {
    @SerializedName("firebase")
    FIREBASE("firebase");
}
