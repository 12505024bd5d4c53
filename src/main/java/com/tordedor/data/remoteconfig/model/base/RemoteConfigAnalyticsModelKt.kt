/*
 * A standalone main that passes a string through Gson into RemoteConfigAnalyticsModel and prints
 * what comes back; JvmName fixes the generated class name.
 */
@file:JvmName("RemoteConfigAnalyticsModelKt")

package com.tordedor.data.remoteconfig.model.base

import com.google.gson.Gson

fun main() {
    val model = Gson().fromJson("", RemoteConfigAnalyticsModel::class.java)
    println(model)
}
