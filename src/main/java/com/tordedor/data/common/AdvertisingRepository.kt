package com.tordedor.data.common

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.JsonObject
import tech.pm.apm.core.general.AdvertisingContract

/**
 * The device's advertising data as the JSON the backend takes in its X-Advertising-Info header
 * (login, registration, cashier). Without Google Play services the id is empty and tracking counts
 * as limited. Blocks while Play services answer: call it off the main thread.
 */
class AdvertisingRepository(private val context: Context) : AdvertisingContract {

    override fun getAdvertisingJson(): String {
        val info = try {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: Exception) {
            null
        }
        return JsonObject().apply {
            addProperty("advertisingId", info?.id.orEmpty())
            addProperty("isLimitAdTrackingEnabled", info?.isLimitAdTrackingEnabled ?: true)
            addProperty("packageName", context.packageName)
        }.toString()
    }
}
